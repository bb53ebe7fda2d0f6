/*
 * Dialog callback for the physical product screen. Confirming finishes the activity, while the
 * neutral and cancel choices do nothing and leave it open.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.DialogHelper;

public final class PhysicalProductCallback2 implements DialogHelper.DialogCallback {
    public final PhysicalProductActivity activity;

    public PhysicalProductCallback2(PhysicalProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void onNeutral() {

    }

    @Override
    public void onCancel() {

    }
}
