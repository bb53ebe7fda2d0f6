/*
 * Dialog callback for the gateway screen: cancelling closes the activity, while confirm and
 * neutral do nothing and leave it open.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.DialogHelper;

public final class GatewayDialogCallback implements DialogHelper.DialogCallback {

    public final GatewayActivity activity;

    public GatewayDialogCallback(GatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        this.activity.finish();
    }

    @Override
    public void onNeutral() {
    }
}
