/*
 * Retries finishing the quiz after a failed attempt by calling the activity's finishQuiz again
 * with the original timeUp flag, reached through the callback chain.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class RetryFinishListener extends ClickAction {
    public final FinishQuizCallback finishCallback;

    public RetryFinishListener(FinishQuizCallback finishCallback) {
        this.finishCallback = finishCallback;
    }

    @Override
    public final void onClick() {
        QuizActivity activity = finishCallback.quizTextCallback.quizActivity;
        activity.finishQuiz(finishCallback.quizTextCallback.timeUp);
    }
}
