/*
 * Maps a pair of boxed integers, Q and A, to the JSON keys "q" and "a". Lists of them are parsed
 * by fromJsonArray and written back by toJsonArray, both using Gson with the list's generic type.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.lang.reflect.Type;
import java.util.List;

public class QuizKeyModel {

    @SerializedName("q")
    private Integer Q;
    /**
     * For example, [{"q":1,"a":2}] parses to one element with Q 1 and A 2.
     */
    @SerializedName("a")
    private Integer A;

    public static QuizKeyModel fromJson(String json) {
        return (QuizKeyModel) ViewHelper.createInstance(QuizKeyModel.class, json);
    }

    public static List<QuizKeyModel> fromJsonArray(String json) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<QuizKeyModel>>() {
        }.getType();
        List<QuizKeyModel> jsonData = gson.fromJson(json, listType);
        return jsonData;
    }

    /**
     * A null list serializes as null; null elements in the list are written as JSON null.
     */
    public static String toJsonArray(List<QuizKeyModel> data) {
        Gson gson = new Gson();
        String jsonData = gson.toJson(data);
        return jsonData;
    }

    public Integer getA() {
        return A;
    }

    public Integer getQ() {
        return Q;
    }

    /**
     * The setters take an int that is autoboxed, so they cannot set a field back to null.
     */
    public void setA(int i) {
        this.A = i;
    }

    public void setQ(int i) {
        this.Q = i;
    }
}
