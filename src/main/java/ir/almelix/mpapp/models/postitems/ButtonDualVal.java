/*
 * Holds settings for two buttons numbered 1 and 2: for each, its data, background color, icon
 * code, color, and intent type and data. Both share a radius and a space_between value. Instances
 * come from JSON through ViewHelper.createInstance, from the no-arg constructor plus setters, or
 * from the fourteen-argument constructor, and toJson writes them back with Gson.
 */
package ir.almelix.mpapp.models.postitems;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;

public class ButtonDualVal implements Serializable {

    /**
     * Fixes the Java serialization version; a new value makes previously serialized instances
     * unreadable.
     */
    private final static long serialVersionUID = -7405758080020720403L;

    /**
     * Suffix 1 marks the first button and suffix 2 the second. The JSON keys place the number
     * differently, as in button1_data, background1_color, icon1_code and color1, so each
     * annotation must match its key exactly or the value silently stays null.
     */
    @SerializedName("button1_data")
    private String button1Data;
    @SerializedName("button2_data")
    private String button2Data;
    @SerializedName("background1_color")
    private String background1Color;
    @SerializedName("icon1_code")
    private String icon1Code;
    @SerializedName("color1")
    private String color1;
    @SerializedName("background2_color")
    private String background2Color;
    /**
     * spaceBetween and radius are Integer, so absent keys leave null rather than 0, and callers
     * that unbox must check first.
     */
    @SerializedName("space_between")
    private Integer spaceBetween;
    @SerializedName("icon2_code")
    private String icon2Code;
    @SerializedName("color2")
    private String color2;
    @SerializedName("radius")
    private Integer radius;
    @SerializedName("intent1_type")
    private String intent1Type;
    @SerializedName("intent1_data")
    private String intent1Data;
    @SerializedName("intent2_type")
    private String intent2Type;
    @SerializedName("intent2_data")
    private String intent2Data;

    /**
     * No args constructor for use in serialization
     *
     */
    public ButtonDualVal() {

    }

    public static ButtonDualVal fromJson(String s){
        // Casts the result of ViewHelper.createInstance, which throws ClassCastException if that
        // call returns another type.
        return (ButtonDualVal) ViewHelper.createInstance(ButtonDualVal.class, s);
    }

    public String getBackground1Color() {
        return background1Color;
    }

    public String getBackground2Color() {
        return background2Color;
    }

    public String getButton1Data() {
        return button1Data;
    }

    public String getButton2Data() {
        return button2Data;
    }

    public String getColor1() {
        return color1;
    }

    public String getColor2() {
        return color2;
    }

    public String getIcon1Code() {
        return icon1Code;
    }

    public String getIcon2Code() {
        return icon2Code;
    }

    public String getIntent1Data() {
        return intent1Data;
    }

    public String getIntent1Type() {
        return intent1Type;
    }

    public String getIntent2Data() {
        return intent2Data;
    }

    public String getIntent2Type() {
        return intent2Type;
    }

    public Integer getRadius() {
        return radius;
    }

    public Integer getSpaceBetween() {
        return spaceBetween;
    }

    public void setBackground1Color(String background1Color) {
        this.background1Color = background1Color;
    }

    public void setBackground2Color(String background2Color) {
        this.background2Color = background2Color;
    }

    public void setButton1Data(String button1Data) {
        this.button1Data = button1Data;
    }

    public void setButton2Data(String button2Data) {
        this.button2Data = button2Data;
    }

    public void setColor1(String color1) {
        this.color1 = color1;
    }

    public void setColor2(String color2) {
        this.color2 = color2;
    }

    public void setIcon1Code(String icon1Code) {
        this.icon1Code = icon1Code;
    }

    public void setIcon2Code(String icon2Code) {
        this.icon2Code = icon2Code;
    }

    public void setIntent1Data(String intent1Data) {
        this.intent1Data = intent1Data;
    }

    public void setIntent1Type(String intent1Type) {
        this.intent1Type = intent1Type;
    }

    public void setIntent2Data(String intent2Data) {
        this.intent2Data = intent2Data;
    }

    public void setIntent2Type(String intent2Type) {
        this.intent2Type = intent2Type;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public void setSpaceBetween(Integer spaceBetween) {
        this.spaceBetween = spaceBetween;
    }

    public String toJson() {
        // Under Gson's defaults, null fields are omitted, so an unset second button serializes
        // with none of its keys. The two Integer fields behave the same way.
        return new Gson().toJson(this);
    }

    /**
     * Fourteen positional arguments follow declaration order and are not grouped by button:
     * button1Data, button2Data, background1Color, icon1Code, color1, background2Color,
     * spaceBetween, icon2Code, color2, radius, then the intent1 and intent2 type and data pairs.
     * Twelve are Strings, so a shifted argument compiles silently.
     */
    public ButtonDualVal(String button1Data, String button2Data, String background1Color, String icon1Code, String color1, String background2Color, Integer spaceBetween, String icon2Code, String color2, Integer radius, String intent1Type, String intent1Data, String intent2Type, String intent2Data) {
        this.button1Data = button1Data;
        this.button2Data = button2Data;
        this.background1Color = background1Color;
        this.icon1Code = icon1Code;
        this.color1 = color1;
        this.background2Color = background2Color;
        this.spaceBetween = spaceBetween;
        this.icon2Code = icon2Code;
        this.color2 = color2;
        this.radius = radius;
        this.intent1Type = intent1Type;
        this.intent1Data = intent1Data;
        this.intent2Type = intent2Type;
        this.intent2Data = intent2Data;
    }
}
