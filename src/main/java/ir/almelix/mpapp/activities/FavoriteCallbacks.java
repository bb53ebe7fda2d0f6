package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.DialogHelper;

// favorite dialog callback implementation
public final class FavoriteCallbacks implements DialogHelper.DialogCallback {
    public final FavoriteActivity activity;

    // initialize callbacks with required objects
    public FavoriteCallbacks(FavoriteActivity activity) {
        this.activity = activity;
    }

    // dispatch action "105" without data
    @Override
    public final void onConfirm() {
        // Builds a router over the favorites screen's container, activity, session and config so
        // the action can show its UI there.
        ActionRouter action = new ActionRouter(
            this.activity.views.container,
            this.activity.activityRef,
            this.activity.session,
            this.activity.rootConfig
        );
        // Action "105" is sent with an empty data string; the router decides what it opens.
        action.dispatchAction("105", "");
    }

    // do nothing
    @Override
    public final void onNeutral() {
    }

    // finish activity and return to previous page
    @Override
    public final void onCancel() {
        // Cancelling leaves the favorites screen instead of staying on it.
        this.activity.finish();
    }
}
