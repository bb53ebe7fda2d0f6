/*
 * Click action that closes the ActiveSubscribesActivity it was built with by calling finish on it.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class FinishActivityAction extends ClickAction {
    public final ActiveSubscribesActivity activity;

    public FinishActivityAction(ActiveSubscribesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void perform() {
        activity.finish();
    }
}
