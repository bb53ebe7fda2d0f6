/*
 * Click action that closes the quiz's zoomed image view, clearing the flag first so that it
 * matches the layout it then hides.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import app.ui.listeners.ClickAction;

public final class QuizCloseAction extends ClickAction {
    public final QuizActivity activity;

    public QuizCloseAction(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        QuizActivity quizActivity = this.activity;
        quizActivity.isImageZoomVisible = false;
        quizActivity.binding.imageZoomLayout.setVisibility(View.GONE);
    }
}
