/*
 * Click handler for renewing a subscription. If the item is marked non-extendable and an existing
 * order refers to its id, a fixed message is shown and nothing else happens. Otherwise the gateway
 * screen opens for a "subscribe" purchase with the id of the entry at position, and the result
 * comes back under request code 2611.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;

import ir.almelix.mpapp.App;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.SubscribeOrderItem;
import ir.almelix.mpapp.models.SubscribesItem;
import app.ui.listeners.ClickAction;

import java.util.List;

public final class SubscribeRenewTask extends ClickAction {
    public final SubscribesActivity subscribesActivity;
    public final SubscribesItem subscribesItem;
    public final List orderItems;
    public final List subscribes;
    public final int position;

    public SubscribeRenewTask(SubscribesActivity activity, SubscribesItem item, List orders, List items, int index) {
        subscribesActivity = activity;
        subscribesItem = item;
        orderItems = orders;
        subscribes = items;
        position = index;
    }

    @Override
    public final void execute() {
        // Only getExtendable() == 0 triggers the order check; any other value goes straight to
        // payment.
        if (subscribesItem.getExtendable() == 0) {
            int subscribeId = subscribesItem.getId();
            for (int i = 0; i < orderItems.size(); i++) {
                // Order ids are strings parsed here, and a non-numeric one throws
                // NumberFormatException. For example, item id 7 with an order holding "7" blocks
                // the renewal.
                if (subscribeId == Integer.parseInt(((SubscribeOrderItem) orderItems.get(i)).getSubscribeId())) {
                    AppUtil.showMessage(
                            subscribesActivity.appConfig,
                            subscribesActivity.activity,
                            subscribesActivity.binding.rootLayout,
                            "اشتراک قابل تمدید نیست"
                    );
                    return;
                }
            }
        }
        // The id sent comes from subscribes at position, while the check above used
        // subscribesItem.
        int selectedId = ((SubscribesItem) subscribes.get(position)).getId();
        Intent intent = new Intent(subscribesActivity.activity, GatewayActivity.class);
        intent.putExtra("purchase_type", "subscribe");
        // type_id is sent as a decimal string, for example "7".
        intent.putExtra("type_id", String.valueOf(selectedId));
        int unset = App.UNSET;
        subscribesActivity.startActivityForResult(intent, 2611);
    }
}
