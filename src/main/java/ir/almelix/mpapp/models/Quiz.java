package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import jsoncore.GsonEncoder;

import jsonmapping.JsonKey;

import ir.almelix.mpapp.activities.ViewHelper;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Read-only quiz settings parsed from the server. Most flags are ints rather than booleans, so
 * callers compare numbers.
 */
public class Quiz {

    @JsonKey("id")
    private int id;
    @JsonKey("title")
    private String title;
    /**
     * Primitive int fields read 0 when the key is missing from the JSON, so absence and an
     * explicit 0 look the same.
     */
    @JsonKey("active")
    private int active;
    @JsonKey("date")
    private String date;
    @JsonKey("quiz_explain")
    private String quizExplain;
    @JsonKey("quiz_time_limit")
    private int quizTimeLimit;
    @JsonKey("min_percent_to_pass")
    private int minPercentToPass;
    @JsonKey("times_user_taken_this_quiz")
    private int timesUserTakenThisQuiz;
    @JsonKey("save_results_on_server")
    private int saveResultsOnServer;
    @JsonKey("show_correct_answers_on_run_time")
    private int showCorrectAnswersOnRunTime;
    @JsonKey("user_can_retake_quiz")
    private int userCanRetakeQuiz;
    @JsonKey("user_can_see_own_result")
    private int userCanSeeOwnResult;
    @JsonKey("user_can_see_key")
    private int userCanSeeKey;
    @JsonKey("user_can_see_list_of_questions")
    private int userCanSeeListOfQuestions;
    @JsonKey("user_can_see_descriptive_answers")
    private int userCanSeeDescriptiveAnswers;
    /**
     * Raw JSON text, which QuizDescAnswerModel.fromJsonArray can turn into objects.
     */
    @JsonKey("descriptive_answers")
    private String descriptiveAnswers;
    @JsonKey("descriptive_answers_type")
    private int descriptiveAnswersType;
    @JsonKey("descriptive_answers_button_text")
    private String descriptiveAnswersButtonText;
    @JsonKey("descriptive_answers_intent_type")
    private String descriptiveAnswersIntentType;
    @JsonKey("descriptive_answers_intent_data")
    private String descriptiveAnswersIntentData;
    /**
     * Kept as a string rather than a list, so the stored answers stay in the form the server sent.
     */
    @JsonKey("user_answers")
    private String userAnswers;
    @JsonKey("icon_image")
    private String iconImage;
    @JsonKey("icon_code")
    private String iconCode;
    /**
     * Raw JSON text, which QuizQuestionModel.fromJsonArray can turn into objects.
     */
    @JsonKey("quiz_data")
    private String quizData;
    @JsonKey("prevent_user_to_go_back")
    private int preventUserToGoBack;
    @JsonKey("keep_next_previous_buttons_up")
    private int keepNextPreviousButtonsUp;
    @JsonKey("image_height_on_options")
    private int imageHeightOnOptions;
    @JsonKey("image_height_on_question")
    private int imageHeightOnQuestion;
    @JsonKey("image_option_float_start")
    private int imageOptionFloatStart;
    @JsonKey("images_zoom_type")
    private int imagesZoomType;
    @JsonKey("option_numbering_type")
    private int optionNumberingType;
    @JsonKey("auto_start_quiz")
    private int autoStartQuiz;
    @JsonKey("ask_user_to_confirm_on_next_button")
    private int askUserToConfirmOnNextButton;
    @JsonKey("ask_user_to_confirm_on_finish_quiz")
    private int askUserToConfirmOnFinishQuiz;
    @JsonKey("question_number_pager")
    private int questionNumberPager;
    @JsonKey("depend_on_quiz")
    private int dependOnQuiz;
    /**
     * A String, not an int like the other flags, so compare it as text.
     */
    @JsonKey("is_depended_quiz_passed")
    private String isDependedQuizPassed;
    /**
     * A nested object parsed along with the quiz; null when the key is absent.
     */
    @JsonKey("depended_quiz_data")
    private DependedQuizData dependedQuizData;
    /**
     * Raw JSON text, which QuizKeyModel can turn into a list of question and answer pairs.
     */
    @JsonKey("quiz_key")
    private String quizKey;
    @JsonKey("grade_type")
    private String gradeType;
    /**
     * Raw JSON text, which QuizCustomGrade.fromJsonArray can turn into a list of grade bands.
     */
    @JsonKey("custom_grade")
    private String customGrade;
    @JsonKey("negative_marking")
    private int negativeMarking;


    /**
     * No setters exist, so an instance only gets values through parsing.
     */
    public static Quiz fromJson(String json) {
        return (Quiz) ViewHelper.createInstance(Quiz.class, json);
    }

    public static List<Quiz> fromJsonArray(String json) {
        GsonEncoder gson = new GsonEncoder();
        // The anonymous subclass keeps the List<Quiz> element type for the decoder.
        Type listType = new TypeToken<List<Quiz>>() {
        }.getType();
        List<Quiz> jsonData = gson.d(json, listType);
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
     * Writes all fields back out, including the nested raw JSON strings as plain strings.
     */
    public String toJson() {
        GsonEncoder gson = new GsonEncoder();
        String jsonData = gson.i(this);
        return jsonData;
    }

}
