/*
 * Receives the outcome of loading a quiz. On error it shows a dialog whose confirm button closes
 * the screen and whose neutral button clears the fragments and recreates the activity. On success
 * it stores the quiz on the activity and writes its JSON to the quiz_cache table, inserting on
 * first load and updating afterwards. It then reveals the content, builds and sorts the question
 * list, restores earlier answers and starts the quiz.
 */
package ir.almelix.mpapp.activities;

import android.database.Cursor;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Quiz;
import ir.almelix.mpapp.models.QuizQuestionModel;
import ir.almelix.mpapp.models.SimpleError;
import app.storage.CacheRepository;

import java.util.Collections;

public final class QuizLoadCallback implements OnlineDAO.UserInfoListener {
    public final QuizActivity activity;
    public final int quizId;
    public QuizLoadCallback(QuizActivity activity, int quizId) {
        this.activity = activity;
        this.quizId = quizId;
}

@Override
public void showError(SimpleError errorBody) {
    // The load can finish after the screen has closed, so both callbacks do nothing once the
    // activity is destroyed.
    if (!activity.activity.isDestroyed()) {
        QuizActivity a = activity;
        // The loading view is shown behind the dialog. Both dialog actions leave this activity
        // instance (finish or recreate), so it is not hidden here.
        a.binding.loadingView.setVisibility(View.VISIBLE);
        new DialogHelper(a.binding.rootLayout, a.activity, a.cacheRepository, a.rootConfig)
                .showConfirmDialog(
                        false,
                        a.appText.getError(),
                        errorBody.getErrorMessage(),
                        a.appText.getJsonMemberReturn(),
                        "",
                        a.appText.getRetry(),
                        new DialogHelper.DialogCallback() {
                            @Override
                            public void onCancel() {

                            }

                            // The confirm button carries the return label and closes the quiz
                            // screen.
                            @Override
                            public void onConfirm() {
                                activity.finish();
                            }

                            // Retry removes the activity's fragments before recreate(), so the
                            // rebuilt activity starts without the old fragments being restored
                            // alongside new ones.
                            @Override
                            public void onNeutral() {
                                QuizActivity.removeAllFragments(activity.activity);
                                activity.recreate();

                            }
                        }
                );

    }
}

@Override
public void showQuiz(Quiz quiz) {
    if (!activity.activity.isDestroyed()) {
        activity.quiz = quiz;
        QuizActivity a1 = activity;

        CacheRepository cacheRepository = a1.cacheRepository;
        String quizJson = activity.quiz.toJson();

        // The cache write is skipped if the database is closed; the quiz is still shown from
        // memory.
        SQLiteDatabase s = cacheRepository.helper.database;
        if (s.isOpen()) {
            // The row count decides between insert and update, so this code keeps one row per
            // quiz_id. For example, quiz 12 is inserted on its first load, and later loads update
            // that same row's JSON.
            Cursor cursor = s.rawQuery("select * from quiz_cache where quiz_id = " + quizId, null);
            int c = cursor.getCount();
            cursor.close();
            if (c <= 0) {
                ContentValues values = new ContentValues();
                values.put("quiz_id", quizId);
                values.put("quiz_json", quizJson);
                s.insert("quiz_cache", null, values);

            } else {
                ContentValues values = new ContentValues();
                values.put("quiz_json", quizJson);
                s.update(
                        "quiz_cache",
                        values,
                        "quiz_id=" + quizId,
                        null
                );

            }
        }

        // The content is made visible before the questions are built and the starter is set up.
        a1.binding.loadingView.setVisibility(View.GONE);
        a1.binding.contentLayout.setVisibility(View.VISIBLE);

        //Convert questions json to questions list
        activity.questions = QuizQuestionModel.fromJsonArray(activity.quiz.getQuizData());
        //Sort questions
        if (activity.questions != null) {
            // Sorting happens in place, ascending by getQNum, so questions appear in numbered
            // order whatever their order in the JSON. A null list from parsing skips the sort.
            Collections.sort(activity.questions, new QuizQuestionComparator2());
        }

        //fix bottom buttons
        if (activity.quiz.getKeepNextPreviousButtonsUp() == 1) {
            ((CoordinatorLayout.LayoutParams) activity.binding.bottomButtons.getLayoutParams()).setBehavior(null);
        }

        //Check last user answers
        activity.restoreAnswersBackup();
        //Show the quiz
        activity.setupQuizStarter();
    }
}


}
