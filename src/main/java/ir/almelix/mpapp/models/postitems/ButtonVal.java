/*
 * Models a single button: its data, background color, icon code, color and radius, plus an intent
 * type and data pair, mapped to snake_case JSON keys. It parses from JSON through
 * ViewHelper.createInstance, can be built empty and filled by setters or built by the
 * seven-argument constructor, and toJson writes it with Gson.
 */
package ir.almelix.mpapp.models.postitems;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;

public class ButtonVal implements Serializable
{
    /**
     * Fixes the Java serialization version; changing it breaks loading instances serialized
     * before.
     */
    private final static long serialVersionUID = -3971236377885157938L;

    @SerializedName("button_data")
    private String buttonData;
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("icon_code")
    private String iconCode;
    @SerializedName("color")
    private String color;
    /**
     * radius is an Integer, so a missing key leaves null, and unboxing it without a null check
     * throws NullPointerException.
     */
    @SerializedName("radius")
    private Integer radius;
    @SerializedName("intent_type")
    private String intentType;
    @SerializedName("intent_data")
    private String intentData;

    public ButtonVal() {

    }

    public static ButtonVal fromJson(String s){
        // Casts the result of ViewHelper.createInstance, so any other returned type throws
        // ClassCastException.
        return (ButtonVal) ViewHelper.createInstance(ButtonVal.class, s);
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getButtonData() {
        return buttonData;
    }

    public String getColor() {
        return color;
    }

    public String getIconCode() {
        return iconCode;
    }

    public String getIntentData() {
        return intentData;
    }

    public String getIntentType() {
        return intentType;
    }

    public Integer getRadius() {
        return radius;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setButtonData(String buttonData) {
        this.buttonData = buttonData;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIconCode(String iconCode) {
        this.iconCode = iconCode;
    }

    public void setIntentData(String intentData) {
        this.intentData = intentData;
    }

    public void setIntentType(String intentType) {
        this.intentType = intentType;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public String toJson() {
        // Under Gson's default settings, fields still null are left out of the output.
        return new Gson().toJson(this);
    }

    /**
     * Arguments follow field declaration order. Six of the seven are Strings, so a swapped pair
     * compiles without error.
     */
    public ButtonVal(String buttonData, String backgroundColor, String iconCode, String color, Integer radius, String intentType, String intentData) {
        this.buttonData = buttonData;
        this.backgroundColor = backgroundColor;
        this.iconCode = iconCode;
        this.color = color;
        this.radius = radius;
        this.intentType = intentType;
        this.intentData = intentData;
    }
}
