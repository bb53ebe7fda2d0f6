/*
 * On click, finishes the orders list activity, closing that screen and returning to the one
 * beneath it.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class FinishOrdersListTask extends ClickAction {
    public final OrdersListActivity activity;

    public FinishOrdersListTask(OrdersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        this.activity.finish();
    }
}
