package ir.almelix.mpapp.models.homeitems;

import f7.GsonEncoder;

import g7.JsonName;

import ir.almelix.mpapp.activities.ViewHelper;

/**
 * Read-only row model: it has no setters and no explicit constructor, so instances are only filled
 * by fromJson.
 */
public class TextButtonRow {

    @JsonName("text")
    private String text;
    @JsonName("button_text")
    private String buttonText;
    @JsonName("button_color")
    private String buttonColor;
    @JsonName("intent_type")
    private String intentType;
    @JsonName("intent_data")
    private String intentData;

    /**
     * The cast relies on createInstance returning an object of the class it was given.
     */
    public static TextButtonRow fromJson(String s){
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
        return new GsonEncoder().toJson(this);
    }
}
