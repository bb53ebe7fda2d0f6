/*
 * Maps one quiz's settings and content from JSON, with every field bound to its snake_case key
 * through @SerializedName. fromJson passes a single object to ViewHelper.createInstance,
 * fromJsonArray parses an array with Gson, and toJson writes the object back out. Most switches
 * and sizes are primitive ints, while several payloads, such as the question data, answers, key
 * and custom grades, are held as raw strings. The only nested object is dependedQuizData, mapped
 * to DependedQuizData.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.lang.reflect.Type;
import java.util.List;

/**
 * No constructor or setters are declared, so Gson fills the fields by reflection through the
 * implicit no-argument constructor, and the values stay as parsed.
 */
public class Quiz {

    /**
     * Primitive int fields read as 0 when their key is absent, so a missing setting cannot be told
     * apart from an explicit 0. A JSON boolean under one of these keys fails parsing with
     * JsonSyntaxException instead of turning into 1 or 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("active")
    private int active;
    @SerializedName("date")
    private String date;
    @SerializedName("quiz_explain")
    private String quizExplain;
    @SerializedName("quiz_time_limit")
    private int quizTimeLimit;
    @SerializedName("min_percent_to_pass")
    private int minPercentToPass;
    @SerializedName("times_user_taken_this_quiz")
    private int timesUserTakenThisQuiz;
    @SerializedName("save_results_on_server")
    private int saveResultsOnServer;
    @SerializedName("show_correct_answers_on_run_time")
    private int showCorrectAnswersOnRunTime;
    @SerializedName("user_can_retake_quiz")
    private int userCanRetakeQuiz;
    @SerializedName("user_can_see_own_result")
    private int userCanSeeOwnResult;
    @SerializedName("user_can_see_key")
    private int userCanSeeKey;
    @SerializedName("user_can_see_list_of_questions")
    private int userCanSeeListOfQuestions;
    @SerializedName("user_can_see_descriptive_answers")
    private int userCanSeeDescriptiveAnswers;
    /**
     * Typed as String, this field accepts a JSON string, number or boolean, which Gson reads as
     * text. A nested array or object under the key makes parsing of the whole quiz fail.
     */
    @SerializedName("descriptive_answers")
    private String descriptiveAnswers;
    @SerializedName("descriptive_answers_type")
    private int descriptiveAnswersType;
    @SerializedName("descriptive_answers_button_text")
    private String descriptiveAnswersButtonText;
    @SerializedName("descriptive_answers_intent_type")
    private String descriptiveAnswersIntentType;
    @SerializedName("descriptive_answers_intent_data")
    private String descriptiveAnswersIntentData;
    @SerializedName("user_answers")
    private String userAnswers;
    @SerializedName("icon_image")
    private String iconImage;
    @SerializedName("icon_code")
    private String iconCode;
    /**
     * quizData, like userAnswers and quizKey, is carried unparsed, so whatever structure it holds
     * has to be decoded by a separate step.
     */
    @SerializedName("quiz_data")
    private String quizData;
    @SerializedName("prevent_user_to_go_back")
    private int preventUserToGoBack;
    @SerializedName("keep_next_previous_buttons_up")
    private int keepNextPreviousButtonsUp;
    @SerializedName("image_height_on_options")
    private int imageHeightOnOptions;
    @SerializedName("image_height_on_question")
    private int imageHeightOnQuestion;
    @SerializedName("image_option_float_start")
    private int imageOptionFloatStart;
    @SerializedName("images_zoom_type")
    private int imagesZoomType;
    @SerializedName("option_numbering_type")
    private int optionNumberingType;
    @SerializedName("auto_start_quiz")
    private int autoStartQuiz;
    @SerializedName("ask_user_to_confirm_on_next_button")
    private int askUserToConfirmOnNextButton;
    @SerializedName("ask_user_to_confirm_on_finish_quiz")
    private int askUserToConfirmOnFinishQuiz;
    @SerializedName("question_number_pager")
    private int questionNumberPager;
    @SerializedName("depend_on_quiz")
    private int dependOnQuiz;
    /**
     * Unlike the int switches around it, this value is a String, so it is null when absent and is
     * compared as text.
     */
    @SerializedName("is_depended_quiz_passed")
    private String isDependedQuizPassed;
    /**
     * Parsed as a nested JSON object into DependedQuizData; it stays null when the key is absent
     * or holds JSON null.
     */
    @SerializedName("depended_quiz_data")
    private DependedQuizData dependedQuizData;
    @SerializedName("quiz_key")
    private String quizKey;
    @SerializedName("grade_type")
    private String gradeType;
    @SerializedName("custom_grade")
    private String customGrade;
    @SerializedName("negative_marking")
    private int negativeMarking;


    public static Quiz fromJson(String json) {
        return (Quiz) ViewHelper.createInstance(Quiz.class, json);
    }

    public static List<Quiz> fromJsonArray(String json) {
        Gson gson = new Gson();
        // The TypeToken subclass keeps List<Quiz> as the element type at run time, so Gson builds
        // Quiz objects rather than maps. Null or empty input returns null, and malformed JSON
        // throws JsonSyntaxException.
        Type listType = new TypeToken<List<Quiz>>() {
        }.getType();
        List<Quiz> jsonData = gson.fromJson(json, listType);
        return jsonData;
    }

    public int getActive() {
        return active;
    }

    public int getAskUserToConfirmOnFinishQuiz() {
        return askUserToConfirmOnFinishQuiz;
    }

    public int getAskUserToConfirmOnNextButton() {
        return askUserToConfirmOnNextButton;
    }

    public int getAutoStartQuiz() {
        return autoStartQuiz;
    }

    public String getCustomGrade() {
        return customGrade;
    }

    public String getDate() {
        return date;
    }

    public int getDependOnQuiz() {
        return dependOnQuiz;
    }

    public DependedQuizData getDependedQuizData() {
        return dependedQuizData;
    }

    public String getDescriptiveAnswers() {
        return descriptiveAnswers;
    }

    public String getDescriptiveAnswersButtonText() {
        return descriptiveAnswersButtonText;
    }

    public String getDescriptiveAnswersIntentData() {
        return descriptiveAnswersIntentData;
    }

    public String getDescriptiveAnswersIntentType() {
        return descriptiveAnswersIntentType;
    }

    public int getDescriptiveAnswersType() {
        return descriptiveAnswersType;
    }

    public String getGradeType() {
        return gradeType;
    }

    public String getIconCode() {
        return iconCode;
    }

    public String getIconImage() {
        return iconImage;
    }

    public int getId() {
        return id;
    }

    public int getImageHeightOnOptions() {
        return imageHeightOnOptions;
    }

    public int getImageHeightOnQuestion() {
        return imageHeightOnQuestion;
    }

    public int getImageOptionFloatStart() {
        return imageOptionFloatStart;
    }

    public int getImagesZoomType() {
        return imagesZoomType;
    }

    public String getIsDependedQuizPassed() {
        return isDependedQuizPassed;
    }

    public int getKeepNextPreviousButtonsUp() {
        return keepNextPreviousButtonsUp;
    }

    public int getMinPercentToPass() {
        return minPercentToPass;
    }

    public int getNegativeMarking() {
        return negativeMarking;
    }

    public int getOptionNumberingType() {
        return optionNumberingType;
    }

    public int getPreventUserToGoBack() {
        return preventUserToGoBack;
    }

    public int getQuestionNumberPager() {
        return questionNumberPager;
    }

    public String getQuizData() {
        return quizData;
    }

    public String getQuizExplain() {
        return quizExplain;
    }

    public String getQuizKey() {
        return quizKey;
    }

    public int getQuizTimeLimit() {
        return quizTimeLimit;
    }

    public int getSaveResultsOnServer() {
        return saveResultsOnServer;
    }

    public int getShowCorrectAnswersOnRunTime() {
        return showCorrectAnswersOnRunTime;
    }

    public int getTimesUserTakenThisQuiz() {
        return timesUserTakenThisQuiz;
    }

    public String getTitle() {
        return title;
    }

    public String getUserAnswers() {
        return userAnswers;
    }

    public int getUserCanRetakeQuiz() {
        return userCanRetakeQuiz;
    }

    public int getUserCanSeeDescriptiveAnswers() {
        return userCanSeeDescriptiveAnswers;
    }

    public int getUserCanSeeKey() {
        return userCanSeeKey;
    }

    public int getUserCanSeeListOfQuestions() {
        return userCanSeeListOfQuestions;
    }

    public int getUserCanSeeOwnResult() {
        return userCanSeeOwnResult;
    }

    /**
     * Every int field is written even when it is 0, while null String fields and a null
     * dependedQuizData are left out by Gson's defaults.
     */
    public String toJson() {
        Gson gson = new Gson();
        String jsonData = gson.toJson(this);
        return jsonData;
    }

}
