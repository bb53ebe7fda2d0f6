/*
 * Models one variable entry with an int id and three strings: value, variable and text. Each maps
 * to the JSON key in its annotation and converts singly or in lists with Gson.
 */
package ir.almelix.mpapp.models.physicalproducts;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.lang.reflect.Type;
import java.util.List;

public class PpVariableListItem {

    /**
     * id is a primitive int, so a missing or null id in the JSON leaves 0, which cannot be told
     * apart from a real id of 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("value")
    private String value;
    @SerializedName("variable")
    private String variable;
    @SerializedName("text")
    private String text;

    public static PpVariableListItem fromJson(String s){
        return (PpVariableListItem) ViewHelper.createInstance(PpVariableListItem.class, s);
    }
    public static List<PpVariableListItem> fromJsonArray(String s){
        // The anonymous TypeToken subclass preserves the element type, so Gson builds
        // PpVariableListItem objects instead of maps.
        Type listType = new TypeToken<List<PpVariableListItem>>() {}.getType();
        return new Gson().fromJson(s,listType);
    }
    public static String toJsonArray(List<PpVariableListItem> list) {
        return new Gson().toJson(list);
    }

    /**
     *
     * @return
     * The id
     */
    public int getId() {
        return id;
    }


    /**
     *
     * @return
     * The value
     */
    public String getValue() {
        return value;
    }

    /**
     *
     * @return
     * The variable
     */
    public String getVariable() {
        return variable;
    }

    /**
     *
     * @return
     * The text
     */
    public String getText() {
        return text;
    }

    public String toJson() {
        // id is always written, even when it is 0, while null string fields are omitted.
        return new Gson().toJson(this);
    }

}
