/*
 * Opens GatewayActivity for the tapped wallet item. It sends purchase type "wallet" and the item's
 * id, and waits for the result under request code 2611.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;

import ir.almelix.mpapp.App;
import ir.almelix.mpapp.models.WalletItem;

import java.util.List;

import app.ui.listeners.ClickAction;

public final class WalletItemClickAction extends ClickAction {

    public final WalletActivity activity;
    public final List items;
    public final int position;

    public WalletItemClickAction(WalletActivity activity, List items, int position) {
        this.activity = activity;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onClicked() {
        // The item is looked up by position at click time, in the list given at construction.
        int id = ((WalletItem) items.get(position)).getId();
        Intent intent = new Intent(activity.contextActivity, (Class<?>) GatewayActivity.class);
        intent.putExtra("purchase_type", "wallet");
        // The id is sent as a String, so 15 becomes "15" and must be read back with
        // getStringExtra.
        intent.putExtra("type_id", String.valueOf(id));
        int unset = App.UNSET;
        activity.startActivityForResult(intent, 2611);
    }
}
