/*
 * Maps one JSON record that pairs a variable key with display text and an icon, and converts it to
 * and from JSON. Parsing goes through ViewHelper.createInstance and writing through a new default
 * Gson, and unlike the ticket models it has no array parser.
 */
package ir.almelix.mpapp.models;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

public class VariableMapItem {

    @SerializedName("icon")
    private String icon;

    @SerializedName("id")
    private int id;

    @SerializedName("variable")
    private String variable;

    @SerializedName("variable_text")
    private String variableText;

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getVariable() {
        return variable;
    }

    public String getVariableText() {
        return variableText;
    }

    public static VariableMapItem fromJson(String ResponseJson) {
        return ViewHelper.createInstance(VariableMapItem.class, ResponseJson);
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
