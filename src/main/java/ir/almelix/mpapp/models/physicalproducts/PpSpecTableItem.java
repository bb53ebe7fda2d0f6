/*
 * Models one title and value pair of a specification table, converting single items and lists to
 * and from JSON with Gson. There are no setters or constructor arguments, so values come only from
 * parsing.
 */
package ir.almelix.mpapp.models.physicalproducts;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.lang.reflect.Type;
import java.util.List;

public class PpSpecTableItem {

    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;

    public static PpSpecTableItem fromJson(String s){
        return (PpSpecTableItem) ViewHelper.createInstance(PpSpecTableItem.class, s);
    }
    public static List<PpSpecTableItem> fromJsonArray(String s){
        // TypeToken keeps List<PpSpecTableItem> after erasure. A JSON array gives one item per
        // element in array order, and a null string gives null.
        Type listType = new TypeToken<List<PpSpecTableItem>>() {}.getType();
        return new Gson().fromJson(s,listType);
    }
    public static String toJsonArray(List<PpSpecTableItem> list) {
        // Under Gson's default settings, null title or value fields are left out of each element's
        // output.
        return new Gson().toJson(list);
    }

    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }


    /**
     *
     * @return
     * The value
     */
    public String getValue() {
        return value;
    }


    public String toJson() {
        return new Gson().toJson(this);
    }

}
