/*
 * Click handler that passes its fixed order, together with the activity, to the static
 * OrderActivity.updateOrderCart.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.models.Order;
import app.ui.listeners.ClickAction;

public final class OrderTask extends ClickAction {
    public final OrderActivity activity;
    public final Order order;

    public OrderTask(OrderActivity orderActivity, Order currentOrder) {
        activity = orderActivity;
        order = currentOrder;
    }

    @Override
    public final void execute() {
        OrderActivity.updateOrderCart(activity, order);
    }
}
