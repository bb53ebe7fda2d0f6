/*
 * Holds one quiz option (a number, an image and a title) filled by Gson; the number is an Integer,
 * so it is null when a_num is missing.
 */
package ir.almelix.mpapp.models.quizitems;

import com.google.gson.annotations.SerializedName;

public class OptionsItem {

    @SerializedName("a_num")
    private Integer aNum;
    @SerializedName("img")
    private String img;
    @SerializedName("title")
    private String title;

    public Integer getANum() {
        return aNum;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
