/*
 * Confirm handler of an order payment dialog. It opens GatewayActivity for this order with the
 * order id and amount, and expects a result under request code 2611. Cancel and neutral do
 * nothing.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Order;

public final class OrderPaymentCallback implements DialogHelper.DialogCallback {
    public final OrderActivity activity;
    public final Order order;

    public OrderPaymentCallback(OrderActivity activity, Order order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(activity.activity, GatewayActivity.class);
        intent.putExtra("purchase_type", "order");
        intent.putExtra("type_id", String.valueOf(activity.orderId));
        // The amount sent is the items total plus the parsed shipping cost. For example, items
        // totalling 120000 with shipping "15000" give order_price "135000"; order_price_off is
        // always "0".
        int priceOff = AppUtil.parseInt(order.getShippingMethodCost());
        int totalPrice = AppUtil.calcItemsTotal(order);
        intent.putExtra("order_price", String.valueOf(totalPrice + priceOff));
        intent.putExtra("order_price_off", "0");

        activity.startActivityForResult(intent, 2611);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onNeutral() {

    }
}
