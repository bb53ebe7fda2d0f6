package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import jsoncore.GsonEncoder;

import jsonmapping.JsonKey;

import ir.almelix.mpapp.activities.ViewHelper;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Pairs a question number with an answer index, using the short JSON keys q and a.
 */
public class QuizKeyModel {

    @JsonKey("q")
    private Integer Q;
    @JsonKey("a")
    private Integer A;

    public static QuizKeyModel fromJson(String json) {
        return (QuizKeyModel) ViewHelper.createInstance(QuizKeyModel.class, json);
    }

    public static List<QuizKeyModel> fromJsonArray(String json) {
        GsonEncoder gson = new GsonEncoder();
        Type listType = new TypeToken<List<QuizKeyModel>>() {
        }.getType();
        List<QuizKeyModel> jsonData = gson.d(json, listType);
        return jsonData;
    }

    /**
     * Serializes a whole list at once, the counterpart of fromJsonArray.
     */
    public static String toJsonArray(List<QuizKeyModel> data) {
        GsonEncoder gson = new GsonEncoder();
        String jsonData = gson.i(data);
        return jsonData;
    }

    public Integer getA() {
        return A;
    }

    public Integer getQ() {
        return Q;
    }

    /**
     * Takes a primitive int, so null cannot be set through here, although parsing can leave A
     * null.
     */
    public void setA(int i) {
        this.A = i;
    }

    public void setQ(int i) {
        this.Q = i;
    }
}
