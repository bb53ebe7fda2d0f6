package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import jsoncore.GsonEncoder;

import jsonmapping.JsonKey;

import ir.almelix.mpapp.activities.ViewHelper;
import ir.almelix.mpapp.models.quizitems.DescAnswerItem;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Descriptive answer block for one question, matched to it by qNum. It carries the text for an
 * action button and its intent type and data.
 */
public class QuizDescAnswerModel {

    @JsonKey("intent_data")
    private String intentData;
    @JsonKey("intent_type")
    private String intentType;
    /**
     * Integer, not int, so a missing key stays null instead of turning into question 0.
     */
    @JsonKey("q_num")
    private Integer qNum;
    @JsonKey("btn_text")
    private String btnText;
    /**
     * Nested items are parsed as DescAnswerItem objects; null when the key is missing.
     */
    @JsonKey("desc_answer")
    private List<DescAnswerItem> descAnswer;


    public static QuizDescAnswerModel fromJson(String json) {
        return (QuizDescAnswerModel) ViewHelper.createInstance(QuizDescAnswerModel.class, json);
    }

    public static List<QuizDescAnswerModel> fromJsonArray(String json) {
        GsonEncoder gson = new GsonEncoder();
        Type listType = new TypeToken<List<QuizDescAnswerModel>>() {
        }.getType();
        List<QuizDescAnswerModel> jsonData = gson.d(json, listType);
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
        GsonEncoder gson = new GsonEncoder();
        String jsonData = gson.i(this);
        return jsonData;
    }

}
