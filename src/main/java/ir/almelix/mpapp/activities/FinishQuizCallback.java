/*
 * Handles the server's answer to the finish_quiz request that QuizTextCallback sends, and also
 * takes parser errors from that class. On success it hides the loading panel and packs the quiz
 * settings and answers into an intent for QuizResultsActivity. It then clears the activity's
 * answers, starts the results screen and leaves the quiz. On error it shows the message together
 * with retry and dismiss buttons, and both buttons get this same instance to reach the activity
 * and the timeUp flag.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.QuizKeyModel;
import ir.almelix.mpapp.models.SimpleError;

public final class FinishQuizCallback implements OnlineDAO.GenericResultCallback {
    public final QuizTextCallback quizTextCallback;

    public FinishQuizCallback(QuizTextCallback quizTextCallback) {
        this.quizTextCallback = quizTextCallback;
    }

    @Override
    public final void onSuccess(Bs5Response response) {
        QuizActivity activity = quizTextCallback.quizActivity;

        // The answer can arrive after the activity is destroyed, and its views must not be touched
        // then.
        if (activity.activity.isDestroyed()) return;

        activity.binding.loadingView.setVisibility(View.GONE);

        Intent showResults = new Intent(activity, QuizResultsActivity.class);
        showResults.putExtra("quizId", activity.quiz.getId());
        showResults.putExtra("title", activity.quiz.getTitle());
        showResults.putExtra("quizKey", activity.quiz.getQuizKey());
        showResults.putExtra("allUserAnswers", activity.quiz.getUserAnswers());
        // newUserAnswer is built as a JSON array from the activity's current answers. This is
        // separate from allUserAnswers, which comes from the quiz object.
        showResults.putExtra("newUserAnswer", QuizKeyModel.toJsonArray(activity.userAnswers));
        showResults.putExtra("minGradeToPass", activity.quiz.getMinPercentToPass());
        showResults.putExtra("negativeMark", activity.quiz.getNegativeMarking());
        showResults.putExtra("gradeType", activity.quiz.getGradeType());

        // The extra is added only when timeUp was set, so a receiver must read its absence as "not
        // timed out".
        if (quizTextCallback.timeUp) {
            showResults.putExtra("timeup", "1");
        }

        showResults.putExtra("customGrade", activity.quiz.getCustomGrade());
        showResults.putExtra("saveResultOnServer", activity.quiz.getSaveResultsOnServer());
        showResults.putExtra("userCanSeeOwnResult", activity.quiz.getUserCanSeeOwnResult());

        // The answers are cleared only after they have been put into the intent above; doing it
        // earlier would send an empty or null array.
        activity.userAnswers = null;

        activity.startActivity(showResults);
        activity.exitQuiz();
    }

    @Override
    public final void onError(SimpleError error) {
        QuizActivity activity = quizTextCallback.quizActivity;

        if (activity.activity.isDestroyed()) return;

        // The localized failure text and the server's own message go on separate lines.
        String errorMsg = activity.appText.getFinishingQuizFailed() + "\n" + error.getErrorMessage();

        activity.binding.messageText.setText(errorMsg);
        activity.binding.loadingIndicator.setVisibility(View.GONE);
        activity.binding.retryButton.setVisibility(View.VISIBLE);
        activity.binding.retryButton.setOnClickListener(new RetryFinishListener(this));
        activity.binding.dismissButton.setVisibility(View.VISIBLE);
        activity.binding.dismissButton.setOnClickListener(new DismissErrorListener(this));
    }
}
