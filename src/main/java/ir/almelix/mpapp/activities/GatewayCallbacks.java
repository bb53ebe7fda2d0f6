package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.DialogHelper;

// gateway dialog callback implementation
public final class GatewayCallbacks implements DialogHelper.DialogCallback {
    public final boolean autoSelect;
    public final GatewayActivity activity;

    // initialize callbacks with required objects
    public GatewayCallbacks(GatewayActivity activity, boolean autoSelect) {
        this.activity = activity;
        this.autoSelect = autoSelect;
    }

    // do nothing
    @Override
    public final void onConfirm() {
    }

    // mark as agreed
    @Override
    public final void onNeutral() {
        // The neutral button ticks the agreement checkbox for the user.
        this.activity.views.agreeCheckbox.setChecked(true);
    }

    // reset coupon ui
    @Override
    public final void onCancel() {
        // Cancel clears the coupon UI, and autoSelect is passed on from the constructor.
        GatewayActivity.resetCouponUi(this.activity, this.autoSelect);
    }
}
