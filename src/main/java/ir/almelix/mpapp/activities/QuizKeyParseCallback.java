/*
 * Fills unusedKeys from the parsed key text and sorts them by q, then chooses where quizKeys come
 * from. When saveResultsOnServer is 1, it decrypts the first stored user answer's key
 * asynchronously. Otherwise it reads the latest saved answers for quizId from the app database.
 * Every path, including empty or failed server data, ends in exactly one loadDescriptiveAnswers
 * call.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.QuizKeyModel;
import ir.almelix.mpapp.models.quizitems.UserAnswersItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ParserCallback for quiz keys — parses and sorts the key data, loads the user's answers
 * from the server data or the local database, then shows the descriptive answers.
 */
public final class QuizKeyParseCallback implements NativeStringParser.ParserCallback {

    public final IxnoRelAnswersActivity activity;

    public QuizKeyParseCallback(IxnoRelAnswersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.unusedKeys = QuizKeyModel.fromJsonArray(result);

        Collections.sort(activity.unusedKeys, new QuizKeyComparator());

        if (activity.saveResultsOnServer == 1) {
            // Blank or whitespace-only server data skips parsing, so quizKeys keeps its earlier
            // value when loadDescriptiveAnswers runs.
            if (activity.userAnswers.trim().equals("")) {

                AppUtil.showMessage(activity.appConfig, activity.activity, activity.binding.rootLayout, "User Answer Not Found In Server");
                IxnoRelAnswersActivity.loadDescriptiveAnswers(activity);
                return;
            }
            List<UserAnswersItem> u_answr = UserAnswersItem.fromJsonArray(activity.userAnswers);
            if (u_answr.size() == 0) {
                AppUtil.showMessage(activity.appConfig, activity.activity, activity.binding.rootLayout, "There is No User Answer in Server");
                IxnoRelAnswersActivity.loadDescriptiveAnswers(activity);
                return;
            }
            // Only the first answer record is used. Its key is decrypted asynchronously and
            // quizKeys is set inside the callback, which is why loadDescriptiveAnswers is called
            // there and not after this line.
            activity.nativeStringParser.decryptAsync(u_answr.get(0).getUserAnswerKey(), new NativeStringParser.ParserCallback() {
                @Override
                public void onSuccess(String result) {
                    activity.quizKeys = new ArrayList<>(QuizKeyModel.fromJsonArray(result));
                    IxnoRelAnswersActivity.loadDescriptiveAnswers(activity);
                }

                @Override
                public void onError(String message) {
                    AppUtil.showMessage(activity.appConfig, activity.activity, activity.binding.rootLayout, message);
                    IxnoRelAnswersActivity.loadDescriptiveAnswers(activity);
                }
            });
        } else {
            // Any value other than 1, including 0, takes this local database path.
            activity.quizKeys = activity.appDatabase.getLatestQuizAnswers(activity.quizId);
            IxnoRelAnswersActivity.loadDescriptiveAnswers(activity);
        }
    }

    @Override
    public void onError(String message) {
        // no-op
    }
}
