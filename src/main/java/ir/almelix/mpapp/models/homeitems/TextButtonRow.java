/*
 * Models a text row with a button: the button's label and color plus an intent type and data pair,
 * parsed through ViewHelper.createInstance and written back with Gson.
 */
package ir.almelix.mpapp.models.homeitems;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

/**
 * There are no setters, so field values come only from parsing, and a fresh instance has every
 * field null.
 */
public class TextButtonRow {

    @SerializedName("text")
    private String text;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("button_color")
    private String buttonColor;
    @SerializedName("intent_type")
    private String intentType;
    @SerializedName("intent_data")
    private String intentData;

    public static TextButtonRow fromJson(String s){
        // The cast throws ClassCastException if ViewHelper.createInstance returns anything other
        // than a TextButtonRow.
        return (TextButtonRow) ViewHelper.createInstance(TextButtonRow.class, s);
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getIntentData() {
        return intentData;
    }

    public String getIntentType() {
        return intentType;
    }

    public String getText() {
        return text;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
