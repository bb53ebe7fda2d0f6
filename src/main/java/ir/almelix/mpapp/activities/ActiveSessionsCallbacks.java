/*
 * Handles the three buttons of a dialog shown over the active sessions screen. Confirming routes
 * action "105" with empty data through an ActionRouter built from that activity's container,
 * session and config. Cancelling closes the screen, and the neutral button does nothing.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.DialogHelper;

public final class ActiveSessionsCallbacks implements DialogHelper.DialogCallback {
    public final ActiveSessionsActivity activity;

    public ActiveSessionsCallbacks(ActiveSessionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // A new router is built on each confirm, from the activity's fields as they are at that
        // moment.
        ActionRouter action = new ActionRouter(
            this.activity.binding.container,
            this.activity.activity,
            this.activity.appSession,
            this.activity.rootConfig
        );
        action.dispatchAction("105", "");
    }

    @Override
    public final void onNeutral() {
    }

    @Override
    public final void onCancel() {
        this.activity.finish();
    }
}
