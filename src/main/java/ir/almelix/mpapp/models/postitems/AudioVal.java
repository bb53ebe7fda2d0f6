/*
 * Models an audio item: the audio URL plus display values for title, icon code, three colors, a
 * radius and a sticky value, mapped to snake_case JSON keys. Single objects parse through
 * ViewHelper.createInstance and arrays through Gson with a TypeToken, while toJson and toJsonArray
 * write them back. Instances can also be built empty and filled with setters, or built by the
 * eight-argument constructor.
 */
package ir.almelix.mpapp.models.postitems;

import com.google.common.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class AudioVal implements Serializable {
    /**
     * Fixes the Java serialization version; changing it makes earlier serialized instances fail to
     * load.
     */
    private final static long serialVersionUID = -6743567012479558628L;

    @SerializedName("audio_url")
    private String audioUrl;
    /**
     * sticky and radius are Integer, not int, so a missing key leaves null. Unboxing them into an
     * int without a check throws NullPointerException.
     */
    @SerializedName("sticky")
    private Integer sticky;
    @SerializedName("title")
    private String title;
    @SerializedName("icon_code")
    private String iconCode;
    @SerializedName("color")
    private String color;
    @SerializedName("text_color")
    private String textColor;
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("radius")
    private Integer radius;


    public AudioVal() {

    }

    public static AudioVal fromJson(String s){
        return (AudioVal) ViewHelper.createInstance(AudioVal.class, s);
    }
    public static List<AudioVal> fromJsonArray(String s){
        // This TypeToken comes from Guava's reflection package rather than Gson's. Its getType
        // still yields the full List<AudioVal> type that Gson needs to build AudioVal elements.
        Type listType = new TypeToken<List<AudioVal>>() {}.getType();
        return new Gson().fromJson(s,listType);
    }
    public static String toJsonArray(List<AudioVal> list) {
        // Under Gson's defaults, null fields of each element are omitted from the output array.
        return new Gson().toJson(list);
    }


    public String getAudioUrl() {
        return audioUrl;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getColor() {
        return color;
    }

    public String getIconCode() {
        return iconCode;
    }

    public Integer getRadius() {
        return radius;
    }

    public Integer getSticky() {
        return sticky;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIconCode(String iconCode) {
        this.iconCode = iconCode;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public void setSticky(Integer sticky) {
        this.sticky = sticky;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Arguments follow the field declaration order. Six are Strings and two are Integers, so
     * swapping two Strings compiles without error; callers must match positions exactly.
     */
    public AudioVal(String audioUrl, Integer sticky, String title, String iconCode, String color, String textColor, String backgroundColor, Integer radius) {
        this.audioUrl = audioUrl;
        this.sticky = sticky;
        this.title = title;
        this.iconCode = iconCode;
        this.color = color;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.radius = radius;
    }
}
