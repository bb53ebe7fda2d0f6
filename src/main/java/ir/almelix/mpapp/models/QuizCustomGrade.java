/*
 * Maps a pair of string values, until and grade, from JSON: fromJson parses one object through
 * ViewHelper.createInstance, fromJsonArray parses an array with Gson, and toJson writes one back
 * out.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.lang.reflect.Type;
import java.util.List;

public class QuizCustomGrade {

    /**
     * Both values stay text, so any numeric comparison of until needs its own parsing.
     */
    @SerializedName("until")
    private String until;
    @SerializedName("grade")
    private String grade;


    public static QuizCustomGrade fromJson(String json) {
        return (QuizCustomGrade) ViewHelper.createInstance(QuizCustomGrade.class, json);
    }

    public static List<QuizCustomGrade> fromJsonArray(String json) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<QuizCustomGrade>>() {
        }.getType();
        List<QuizCustomGrade> jsonData = gson.fromJson(json, listType);
        return jsonData;
    }

    public String getGrade() {
        return grade;
    }

    public String getUntil() {
        return until;
    }

    public String toJson() {
        Gson gson = new Gson();
        String jsonData = gson.toJson(this);
        return jsonData;
    }

}
