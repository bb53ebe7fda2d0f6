/*
 * Asks for confirmation before leaving OTP verification on the edit-profile screen. It shows a
 * warning dialog with yes and cancel labels and an empty third label, and passes the answer to a
 * DialogDismissListener that holds this task and, through it, the OTP dialog.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;

import ir.almelix.mpapp.libraries.DialogHelper;
import app.ui.listeners.ClickAction;

public final class LeaveOtpConfirmTask extends ClickAction {
    public final EditProfileActivity activity;
    public final Dialog dialog;

    public LeaveOtpConfirmTask(EditProfileActivity profileActivity, Dialog otpDialog) {
        activity = profileActivity;
        dialog = otpDialog;
    }

    @Override
    public final void execute() {
        new DialogHelper(activity.binding.rootLayout, activity.activity, activity.session, activity.rootConfig)
                .showConfirmDialog(true, activity.appText.getWarning(), activity.appText.getAreYouLeavingOtpVerify(), activity.appText.getYes(), activity.appText.getCancel(), "", new DialogDismissListener(this));
    }
}
