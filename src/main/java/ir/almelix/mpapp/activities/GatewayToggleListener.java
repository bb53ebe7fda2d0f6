/*
 * Reacts to the coupon switch on the gateway screen. It recolours the switch for its new state,
 * starts a layout transition, and then either shows the coupon fields or takes the coupon away.
 */
package ir.almelix.mpapp.activities;

import android.transition.TransitionManager;
import android.view.View;
import android.widget.CompoundButton;

import ir.almelix.mpapp.libraries.AppUtil;

public final class GatewayToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final GatewayActivity gatewayActivity;

    public GatewayToggleListener(GatewayActivity gatewayActivity) {
        this.gatewayActivity = gatewayActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean enabled) {
        AppUtil.tintSwitch(gatewayActivity.contextActivity, gatewayActivity.views.couponSwitch, enabled,
                gatewayActivity.appConfig.getMainAppElementsColor());
        // This must come before the visibility changes below so the transition can animate them.
        TransitionManager.beginDelayedTransition(gatewayActivity.views.rootLayout);
        if (!enabled) {
            // Turning the switch off with a coupon applied asks for confirmation through
            // confirmDeleteCoupon with true; without one, resetCouponUi with true resets the
            // coupon UI directly.
            if (gatewayActivity.couponApplied) {
                GatewayActivity.confirmDeleteCoupon(gatewayActivity, true);
            } else {
                GatewayActivity.resetCouponUi(gatewayActivity, true);
            }
        } else {
            gatewayActivity.views.couponLayout.setVisibility(View.VISIBLE);
        }
    }

}
