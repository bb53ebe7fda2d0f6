/*
 * Holds one poll option as mapped by Gson: its id, text, color, text color, its poll_id value and
 * its voters, with getters only.
 */
package ir.almelix.mpapp.models.postitems.subitems;

import com.google.gson.annotations.SerializedName;

public class PollItem {

    @SerializedName("color")
    private String color;
    @SerializedName("id")
    private int id;
    @SerializedName("option_text")
    private String optionText;
    @SerializedName("poll_id")
    private int pollId;
    @SerializedName("text_color")
    private String textColor;
    /**
     * Kept as a String rather than a count or list, so callers parse it themselves.
     */
    @SerializedName("voters")
    private String voters;

    public String getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public String getOptionText() {
        return optionText;
    }

    public int getPollId() {
        return pollId;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getVoters() {
        return voters;
    }
}
