/*
 * Wraps one gallery URL under the JSON key url, converting single items and lists to and from JSON
 * with Gson.
 */
package ir.almelix.mpapp.models.physicalproducts;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.lang.reflect.Type;
import java.util.List;

public class PpGalleryItem {

    @SerializedName("url")
    private String url;

    public static PpGalleryItem fromJson(String s){
        return (PpGalleryItem) ViewHelper.createInstance(PpGalleryItem.class, s);
    }
    public static List<PpGalleryItem> fromJsonArray(String s){
        // The TypeToken subclass keeps List<PpGalleryItem> through erasure, so elements come back
        // as PpGalleryItem objects.
        Type listType = new TypeToken<List<PpGalleryItem>>() {}.getType();
        return new Gson().fromJson(s,listType);
    }
    public static String toJsonArray(List<PpGalleryItem> list) {
        return new Gson().toJson(list);
    }


    public String getUrl() {
        return url;
    }

    /**
     * This is the only constructor. With no no-arg constructor, Gson allocates list elements
     * without running it, and a missing url stays null.
     */
    public PpGalleryItem(String url) {
        this.url = url;
    }


    public String toJson() {
        return new Gson().toJson(this);
    }
}
