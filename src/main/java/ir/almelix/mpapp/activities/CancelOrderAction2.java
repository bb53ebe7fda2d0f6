/*
 * Asks the user, in a confirmation dialog on the order screen, whether to cancel the order, and
 * hands the outcome to a CancelOrderAction built on the same activity.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.DialogHelper;
import app.ui.listeners.ClickAction;

public final class CancelOrderAction2 extends ClickAction {
    public final OrderActivity orderActivity;

    public CancelOrderAction2(OrderActivity orderActivity) {
        this.orderActivity = orderActivity;
    }

    @Override
    public final void perform() {
        // All dialog texts come from the activity's appText, and the CancelOrderAction passed last
        // carries the actual cancelling work, so this class only asks.
        new DialogHelper(orderActivity.binding.rootLayout,
                orderActivity.activity, orderActivity.userSession, orderActivity.rootConfig
        ).showConfirmDialog(true, orderActivity.appText.getRequestCancelTheOrder(),
                orderActivity.appText.getRequestCancelTheOrderDesc(),
                "",
                orderActivity.appText.getYesCancelIt(), orderActivity.appText.getCancel(),
                new CancelOrderAction(orderActivity));
    }
}
