/*
 * Models one image row that carries an image reference, a caption text, and an intent type and
 * data pair, under the snake_case keys in the annotations. fromJson parses a single object through
 * ViewHelper.createInstance, fromJsonArray parses a JSON array with Gson, and toJson writes one
 * instance back.
 */
package ir.almelix.mpapp.models.homeitems;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class ImageRow implements Serializable {
    /**
     * Fixes the Java serialization version; changing it breaks reading instances serialized before
     * the change.
     */
    private final static long serialVersionUID = 7339911798363630487L;
    @SerializedName("img")
    private String img;
    @SerializedName("text")
    private String text;
    @SerializedName("intent_type")
    private String intentType;
    @SerializedName("intent_data")
    private String intentData;

    public ImageRow() {

    }

    public static ImageRow fromJson(String s){
        // Casts whatever ViewHelper.createInstance returns, so any object that is not an ImageRow
        // throws ClassCastException here.
        return (ImageRow) ViewHelper.createInstance(ImageRow.class, s);
    }

    public static List<ImageRow> fromJsonArray(String s){
        // The anonymous TypeToken subclass keeps the element type List<ImageRow>, which erasure
        // would drop, so Gson builds ImageRow objects instead of maps.
        Type listType = new TypeToken<List<ImageRow>>() {}.getType();
        // A null string yields null rather than an empty list, and malformed JSON throws
        // JsonSyntaxException.
        return new Gson().fromJson(s,listType);
    }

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
     * Output keys follow the field names or annotations as Gson maps them.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    public ImageRow(String img, String text, String intentType, String intentData) {
        this.img = img;
        this.text = text;
        this.intentType = intentType;
        this.intentData = intentData;
    }
}
