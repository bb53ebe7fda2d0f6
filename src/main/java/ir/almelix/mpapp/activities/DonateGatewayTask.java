/*
 * On click, takes the donation option at the stored position and opens the gateway screen with
 * purchase type "donate" and that option's id as a string. The result comes back to the donate
 * activity under request code 2611.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;

import ir.almelix.mpapp.models.DonatesItem;
import app.ui.listeners.ClickAction;

import java.util.List;

public final class DonateGatewayTask extends ClickAction {
    public final DonateActivity activity;
    public final List donates;
    public final int position;

    public DonateGatewayTask(DonateActivity activity, List donates, int position) {
        this.activity = activity;
        this.donates = donates;
        this.position = position;
    }

    @Override
    public final void onAction() {
        // The list is raw, so the element is cast to DonatesItem, and position must lie inside the
        // list or get throws.
        int selectedTypeId = ((DonatesItem) this.donates.get(this.position)).getId();
        Intent i = new Intent(this.activity.activity, GatewayActivity.class);
        i.putExtra("purchase_type", "donate");
        i.putExtra("type_id", String.valueOf(selectedTypeId));
        this.activity.startActivityForResult(i, 2611);
    }
}
