/*
 * Dialog callback for the gateway screen. Confirming dispatches action "105" with empty data
 * through an ActionRouter and then finishes the activity. Cancelling only finishes it, and the
 * neutral choice does nothing.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.DialogHelper;

public final class GatewayCallback2 implements DialogHelper.DialogCallback {
    public final GatewayActivity activity;

    public GatewayCallback2(GatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        GatewayActivity act = activity;
        new ActionRouter(act.views.rootLayout, act.context, act.session, act.rootConfig)
                .dispatchAction("105", "");
        act.finish();
    }

    @Override
    public void onNeutral() {

    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
