/*
 * Carries one poll's settings as sent in JSON: its id, title, question, date, icon code and
 * colors, plus integer flags for whether it is active, allows multiple selection, shows counts,
 * shows results before a vote and lets a user change a vote. Only getters exist, so the fields are
 * set by Gson through reflection.
 */
package ir.almelix.mpapp.models.postitems.subitems;

import com.google.gson.annotations.SerializedName;

public class Poll {

    /**
     * The flags are primitive ints, so a key missing from the JSON reads as 0, exactly like an
     * explicit 0.
     */
    @SerializedName("active")
    private int active;
    @SerializedName("box_color")
    private String boxColor;
    @SerializedName("button_color")
    private String buttonColor;
    @SerializedName("color")
    private String color;
    @SerializedName("date")
    private String date;
    @SerializedName("icon_code")
    private String iconCode;
    @SerializedName("id")
    private int id;
    @SerializedName("multiple_select")
    private int multipleSelect;
    @SerializedName("question")
    private String question;
    @SerializedName("show_counts")
    private int showCounts;
    @SerializedName("show_result_without_vote")
    private int showResultWithoutVote;
    @SerializedName("title")
    private String title;
    @SerializedName("user_can_change_vote")
    private int userCanChangeVote;

    public int getActive() {
        return active;
    }

    public String getBoxColor() {
        return boxColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getColor() {
        return color;
    }

    public String getDate() {
        return date;
    }

    public String getIconCode() {
        return iconCode;
    }

    public int getId() {
        return id;
    }

    public int getMultipleSelect() {
        return multipleSelect;
    }

    public String getQuestion() {
        return question;
    }

    public int getShowCounts() {
        return showCounts;
    }

    public int getShowResultWithoutVote() {
        return showResultWithoutVote;
    }

    public String getTitle() {
        return title;
    }

    public int getUserCanChangeVote() {
        return userCanChangeVote;
    }
}
