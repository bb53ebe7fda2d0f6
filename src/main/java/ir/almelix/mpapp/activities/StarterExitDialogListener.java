/*
 * Dialog callback for the starter screen that acts only on confirm, calling finishAffinity to
 * close the starter activity and those beneath it in its task.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.DialogHelper;

public final class StarterExitDialogListener implements DialogHelper.DialogCallback {
    public final StarterActivity starterActivity;

    public StarterExitDialogListener(StarterActivity starterActivity) {
        this.starterActivity = starterActivity;
    }

    @Override
    public final void onCancel() {
        // No action
    }

    @Override
    public final void onConfirm() {
        starterActivity.finishAffinity();
    }

    @Override
    public final void onNeutral() {
        // No action
    }
}
