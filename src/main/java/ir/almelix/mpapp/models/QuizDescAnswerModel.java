/*
 * Maps one question's descriptive-answer block from JSON: its button text, intent type and data,
 * question number, and a nested list of DescAnswerItem. fromJson parses one object through
 * ViewHelper.createInstance, fromJsonArray parses an array with Gson, and toJson serializes it
 * back.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;
import ir.almelix.mpapp.models.quizitems.DescAnswerItem;

import java.lang.reflect.Type;
import java.util.List;

public class QuizDescAnswerModel {

    @SerializedName("intent_data")
    private String intentData;
    @SerializedName("intent_type")
    private String intentType;
    /**
     * A boxed Integer, so an absent q_num reads as null rather than 0.
     */
    @SerializedName("q_num")
    private Integer qNum;
    @SerializedName("btn_text")
    private String btnText;
    /**
     * Gson builds each array element as a DescAnswerItem from the field's generic type; the list
     * is null when the key is absent.
     */
    @SerializedName("desc_answer")
    private List<DescAnswerItem> descAnswer;


    public static QuizDescAnswerModel fromJson(String json) {
        return (QuizDescAnswerModel) ViewHelper.createInstance(QuizDescAnswerModel.class, json);
    }

    public static List<QuizDescAnswerModel> fromJsonArray(String json) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<QuizDescAnswerModel>>() {
        }.getType();
        List<QuizDescAnswerModel> jsonData = gson.fromJson(json, listType);
        return jsonData;
    }

    public String getBtnText() {
        return btnText;
    }

    public List<DescAnswerItem> getDescAnswer() {
        return descAnswer;
    }

    public String getIntentData() {
        return intentData;
    }

    public String getIntentType() {
        return intentType;
    }

    public Integer getQNum() {
        return qNum;
    }

    public String toJson() {
        Gson gson = new Gson();
        String jsonData = gson.toJson(this);
        return jsonData;
    }

}
