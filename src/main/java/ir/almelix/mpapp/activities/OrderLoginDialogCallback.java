/*
 * Handles the login prompt on the order screen. Confirming routes action "105" through
 * ActionRouter with the order activity's root layout, activity and session, and cancelling
 * finishes the order activity. The neutral button does nothing.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.DialogHelper;

public final class OrderLoginDialogCallback implements DialogHelper.DialogCallback {

    public final OrderActivity activity;

    public OrderLoginDialogCallback(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        OrderActivity a = activity;
        ActionRouter actionRouter = new ActionRouter(a.binding.rootLayout, a.activity, a.userSession, a.rootConfig);
        actionRouter.dispatchAction("105", "");
    }

    @Override
    public final void onNeutral() {
        // This line is intentionally left blank.
    }

    @Override
    public final void onCancel() {
        activity.finish();
    }
}
