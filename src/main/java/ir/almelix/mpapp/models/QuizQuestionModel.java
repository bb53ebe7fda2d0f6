/*
 * Maps one quiz question from JSON: its text, voice and image values, question number, and a
 * nested list of OptionsItem. fromJson parses one object through ViewHelper.createInstance,
 * fromJsonArray parses an array with Gson, and toJson writes it back.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;
import ir.almelix.mpapp.models.quizitems.OptionsItem;

import java.lang.reflect.Type;
import java.util.List;

public class QuizQuestionModel {

    @SerializedName("voice")
    private String voice;
    @SerializedName("img")
    private String img;
    /**
     * A boxed Integer, so an absent q_num yields null.
     */
    @SerializedName("q_num")
    private Integer qNum;
    @SerializedName("question")
    private String question;
    /**
     * Each element of the JSON array is built as an OptionsItem from the generic field type; the
     * list is null when the key is absent.
     */
    @SerializedName("options")
    private List<OptionsItem> options;

    public static QuizQuestionModel fromJson(String json) {
        return (QuizQuestionModel) ViewHelper.createInstance(QuizQuestionModel.class, json);
    }

    public static List<QuizQuestionModel> fromJsonArray(String json) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<QuizQuestionModel>>() {
        }.getType();
        List<QuizQuestionModel> jsonData = gson.fromJson(json, listType);
        return jsonData;
    }

    public String getImg() {
        return img;
    }

    public List<OptionsItem> getOptions() {
        return options;
    }

    public Integer getQNum() {
        return qNum;
    }

    public String getQuestion() {
        return question;
    }

    public String getVoice() {
        return voice;
    }

    public String toJson() {
        Gson gson = new Gson();
        String jsonData = gson.toJson(this);
        return jsonData;
    }

}
