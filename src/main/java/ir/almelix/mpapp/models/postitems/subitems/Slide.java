/*
 * Holds one slide, made of an image, a text, and an intent type with its data. Gson maps it from
 * the annotated keys and it can go through Java serialization. All four fields are Strings and
 * stay null when their keys are missing.
 */
package ir.almelix.mpapp.models.postitems.subitems;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Slide implements Serializable {

    /**
     * Fixed serialization version; changing it breaks reading Slide objects serialized with the
     * old value.
     */
    private static final long serialVersionUID = -4789516340580100360L;

    //values
    @SerializedName("img")
    private String img;
    @SerializedName("text")
    private String text;
    @SerializedName("intent_type")
    private String intentType;
    @SerializedName("intent_data")
    private String intentData;

    public Slide() {}

    public String getImg() {
        return img;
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

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntentData(String intentData) {
        this.intentData = intentData;
    }

    public void setIntentType(String intentType) {
        this.intentType = intentType;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Sets all four fields in one call, in the order image, text, intent type, intent data.
     */
    public Slide(String img, String text, String intentType, String intentData) {
        this.img = img;
        this.text = text;
        this.intentType = intentType;
        this.intentData = intentData;
    }
}
