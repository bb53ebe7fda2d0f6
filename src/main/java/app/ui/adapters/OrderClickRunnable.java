/*
 * Opens the detail screen for a clicked order. It goes through the adapter's listener, which it
 * treats as an OrdersLoadCallback.OrderListListener, reads the order at the stored position from
 * that callback's list, and starts OrderActivity for a result.
 */
package app.ui.adapters;

import android.content.Intent;

import ir.almelix.mpapp.App;
import ir.almelix.mpapp.activities.OrderActivity;
import ir.almelix.mpapp.activities.OrdersLoadCallback;
import ir.almelix.mpapp.models.Order;

import app.ui.listeners.ClickAction;

public final class OrderClickRunnable extends ClickAction {
    public final OrdersAdapter.OrderViewHolder holder;
    public final int position;

    public OrderClickRunnable(OrdersAdapter.OrderViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override public final void run() {
        OrdersAdapter.OrderListener listener = holder.adapter.listener;
        // With no listener set, the click does nothing.
        if (listener != null) {
            // If any other OrderListener implementation is set, this cast throws
            // ClassCastException.
            OrdersLoadCallback.OrderListListener callback = (OrdersLoadCallback.OrderListListener) listener;
            Intent intent = new Intent(callback.loadCallback.activity.activity, OrderActivity.class);
            // The id comes from the callback's orders list, not the adapter's, and is passed as a
            // string under the key "order_id".
            intent.putExtra("order_id", String.valueOf(((Order) callback.orders.get(position)).getId()));
            int unset = App.UNSET;
            // The activity is started through the callback's activity, which therefore receives
            // the result under this request code.
            callback.loadCallback.activity.startActivityForResult(intent, 2611);
        }
    }
}
