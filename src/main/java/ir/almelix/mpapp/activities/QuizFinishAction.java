/*
 * Click action that ends the quiz by finishing its activity.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class QuizFinishAction extends ClickAction {

    public final QuizActivity activity;

    public QuizFinishAction(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked() {
        activity.finish();
    }
}
