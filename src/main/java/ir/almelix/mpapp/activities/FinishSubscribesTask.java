/*
 * Click handler that calls finish on SubscribesActivity, closing the subscriptions screen it was
 * built with.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class FinishSubscribesTask extends ClickAction {
    public final SubscribesActivity activity;

    public FinishSubscribesTask(SubscribesActivity subscribesActivity) {
        activity = subscribesActivity;
    }

    @Override
    public final void execute() {
        activity.finish();
    }
}
