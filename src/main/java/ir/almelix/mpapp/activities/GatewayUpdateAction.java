/*
 * Asks for confirmation to remove the applied coupon by calling confirmDeleteCoupon with false,
 * where GatewayToggleListener passes true.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class GatewayUpdateAction extends ClickAction {
    public final GatewayActivity gatewayActivity;

    public GatewayUpdateAction(GatewayActivity gatewayActivity) {
        this.gatewayActivity = gatewayActivity;
    }

    @Override
    public final void perform() {
        GatewayActivity.confirmDeleteCoupon(gatewayActivity, false);
    }
}
