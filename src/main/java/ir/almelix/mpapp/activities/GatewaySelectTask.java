/*
 * Selects one payment gateway from a list of checkboxes that match a list of gateway items by
 * index. Tapping an unchecked box unchecks all others, checks that box and stores its gateway code
 * on GatewayActivity. It then adjusts the coupon controls and saves the choice to preferences
 * under "gateway".
 */
package ir.almelix.mpapp.activities;

import android.transition.TransitionManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.GatewaysItem;
import app.ui.listeners.ClickAction;

import java.util.ArrayList;
import java.util.List;

public final class GatewaySelectTask extends ClickAction {
    public final GatewayActivity activity;
    public final ArrayList checkBoxes;
    public final int index;
    public final List gateways;

    public GatewaySelectTask(GatewayActivity gatewayActivity, ArrayList boxes, int position, ArrayList items) {
        activity = gatewayActivity;
        checkBoxes = boxes;
        index = position;
        gateways = items;
    }

    @Override
    public final void execute() {
        // A box that is already checked is left as it is, and nothing else changes.
        if (!((AppCompatCheckBox) checkBoxes.get(index)).isChecked()) {
            AppUtil.uncheckAll(checkBoxes);
            ((AppCompatCheckBox) checkBoxes.get(index)).setChecked(true);
            activity.selectedGateway = ((GatewaysItem) gateways.get(index)).getCode();
            TransitionManager.beginDelayedTransition(activity.views.rootLayout);
            // For "cafebazaar" and "myket" the coupon is cleared, unticked and hidden; for every
            // other code, updateCouponVisibility decides.
            if (activity.selectedGateway.equals("cafebazaar") || activity.selectedGateway.equals("myket")) {
                activity.couponApplied = false;
                activity.views.couponCheckBox.setChecked(false);
                activity.views.couponLayout.setVisibility(View.GONE);
            } else {
                activity.updateCouponVisibility(false);
            }
            // The choice is saved last, after the coupon state has been set for it.
            activity.prefs.putString("gateway", activity.selectedGateway);
        }
    }
}
