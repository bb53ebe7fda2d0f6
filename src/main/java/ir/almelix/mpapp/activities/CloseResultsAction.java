/*
 * Click action that closes the quiz results screen by finishing the activity it was constructed
 * with.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class CloseResultsAction extends ClickAction {

    public final QuizResultsActivity activity;


    public CloseResultsAction(QuizResultsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void perform() {
        this.activity.finish();
    }
}
