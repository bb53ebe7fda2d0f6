package ir.almelix.mpapp.models;

import f7.i_2;

import g7.b_2;

import ir.almelix.mpapp.activities.ViewHelper;

/**
 * Maps a variable name to its display text and icon; it has no list parser, only single-object
 * parsing.
 */
public class VariableMapItem {

    @b_2("icon")
    private String icon;

    @b_2("id")
    private int id;

    @b_2("variable")
    private String variable;

    @b_2("variable_text")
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

    /**
     * Goes through ViewHelper.createInstance, the same path the other models use for single
     * objects.
     */
    public static VariableMapItem fromJson(String ResponseJson) {
        return ViewHelper.createInstance(VariableMapItem.class, ResponseJson);
    }

    public String toJson() {
        i_2 gson = new i_2();
        return gson.i(this);
    }

}
