/*
 * Dialog callback whose confirm button only dismisses the host task's dialog; neutral and cancel
 * do nothing.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.DialogHelper;

public final class DialogDismissListener implements DialogHelper.DialogCallback {

    public final LeaveOtpConfirmTask dialogHost;

    public DialogDismissListener(LeaveOtpConfirmTask dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public final void onConfirm() {
        // Dismissing is the only effect; no other state changes.
        dialogHost.dialog.dismiss();
    }

    @Override
    public final void onNeutral() {
    }

    @Override
    public final void onCancel() {
    }
}
