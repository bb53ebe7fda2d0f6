/*
 * Click action that only delegates to handleBack on IxnoRelAnswersActivity; all the behaviour
 * lives in that method.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class QuizClearAction extends ClickAction {
    public final IxnoRelAnswersActivity activity;

    public QuizClearAction(IxnoRelAnswersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.handleBack();
    }
}
