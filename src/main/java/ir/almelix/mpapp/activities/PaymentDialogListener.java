/*
 * Dialog callback for PostFavoriteTask. Confirming routes action type "105" with empty data
 * through an ActionRouter built from the post activity's views and state; cancel and neutral do
 * nothing.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.DialogHelper;

public final class PaymentDialogListener implements DialogHelper.DialogCallback {
    public final PostFavoriteTask owner;

    public PaymentDialogListener(PostFavoriteTask task) {
        owner = task;
    }

    @Override
    public final void onNeutral() {
    }

    @Override
    public final void onConfirm() {
        new ActionRouter(owner.activity.views.coordinatorLayout, owner.activity.baseActivity, owner.activity.userDb, owner.activity.rootConfig)
                .dispatchAction("105", "");
    }

    @Override
    public final void onCancel() {
    }
}
