/*
 * Records one user's attempt at a quiz: the ids, the start and end times as strings, and the
 * answer key. Gson converts it to and from JSON, either one object at a time or as a list.
 */
package ir.almelix.mpapp.models.quizitems;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import ir.almelix.mpapp.activities.ViewHelper;

import java.util.List;

public class UserAnswersItem {

    @SerializedName("id")
    private int id;
    @SerializedName("quiz_end_time")
    private String quizEndTime;
    @SerializedName("quiz_id")
    private int quizId;
    @SerializedName("quiz_start_time")
    private String quizStartTime;
    @SerializedName("user_answer_key")
    private String userAnswerKey;
    @SerializedName("user_id")
    private int userId;

    public static UserAnswersItem fromJson(String json)
    {
        return (UserAnswersItem) ViewHelper.createInstance(UserAnswersItem.class, json);
    }

    public static List<UserAnswersItem> fromJsonArray(String json)
    {
        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // UserAnswersItem objects rather than maps. A null or empty input string gives null, not
        // an empty list.
        return new Gson().fromJson(json, new TypeToken<List<UserAnswersItem>>(){}.getType());
    }

    public static String toJsonArray(List<UserAnswersItem> json)
    {
        return new Gson().toJson(json);
    }

    public int getId() {
        return id;
    }

    public String getQuizEndTime() {
        return quizEndTime;
    }

    public int getQuizId() {
        return quizId;
    }

    public String getQuizStartTime() {
        return quizStartTime;
    }

    public String getUserAnswerKey() {
        return userAnswerKey;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Each call creates a new Gson instance and writes the fields under their annotated keys.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
