/*
 * On click, finishes the active sessions activity, closing that screen and returning to the one
 * beneath it.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class FinishActiveSessionsTask extends ClickAction {
    public final ActiveSessionsActivity activity;

    public FinishActiveSessionsTask(ActiveSessionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        this.activity.finish();
    }
}
