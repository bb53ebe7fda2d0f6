/*
 * Handles the dialog on the purchase history screen. Cancel finishes that screen, confirm routes
 * action code "105" with empty data through ActionRouter, and neutral does nothing.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.DialogHelper;

public final class PurchaseHistoryDialogListener implements DialogHelper.DialogCallback {
    public final PurchaseHistoryActivity purchaseHistoryActivity;

    public PurchaseHistoryDialogListener(PurchaseHistoryActivity purchaseHistoryActivity) {
        this.purchaseHistoryActivity = purchaseHistoryActivity;
    }

    @Override
    public final void onCancel() {
        purchaseHistoryActivity.finish();
    }

    @Override
    public final void onConfirm() {
        // The router takes the screen's root layout, activity, session manager and config, the
        // same four inputs the other screens pass.
        ActionRouter actionRouter = new ActionRouter(
                purchaseHistoryActivity.layoutBinding.rootLayout,
                purchaseHistoryActivity.selfActivity,
                purchaseHistoryActivity.sessionManager,
                purchaseHistoryActivity.rootConfig);
        actionRouter.dispatchAction("105", "");
    }

    @Override
    public final void onNeutral() {

    }
}
