/*
 * Click handler that calls finish on QuizResultsActivity, closing the results screen it was built
 * with.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class FinishResultsTask extends ClickAction {
    public final QuizResultsActivity activity;

    public FinishResultsTask(QuizResultsActivity resultsActivity) {
        activity = resultsActivity;
    }

    @Override
    public final void execute() {
        activity.finish();
    }
}
