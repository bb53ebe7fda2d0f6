/*
 * Closes the quiz key comparison screen on click by finishing it, the same as
 * CloseQuizCompareAction.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class FinishQuizCompareAction extends ClickAction {
    public final QuizKeyCompareActivity quizCompareActivity;

    public FinishQuizCompareAction(QuizKeyCompareActivity quizCompareActivity) {
        this.quizCompareActivity = quizCompareActivity;
    }

    @Override
    public final void perform() {
        quizCompareActivity.finish();
    }
}
