/*
 * Close action for the purchase history screen that finishes its activity.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class PurchaseHistoryCloseAction extends ClickAction {

    public final PurchaseHistoryActivity purchaseActivity;

    public PurchaseHistoryCloseAction(PurchaseHistoryActivity purchaseActivity) {
        this.purchaseActivity = purchaseActivity;
    }

    @Override
    public final void execute() {
        this.purchaseActivity.finish();
    }
}
