/*
 * Dialog callback whose confirm path opens LogOutDialogActivity for a result with request code
 * 2611, using the router's activity as the intent context but its hostActivity to start it, so the
 * result returns to hostActivity.
 */
package ir.almelix.mpapp.libraries;

import android.content.Intent;

import ir.almelix.mpapp.activities.LogOutDialogActivity;

public final class LogOutDialogListener implements DialogHelper.DialogCallback {
    public final ActionRouter host;

    public LogOutDialogListener(ActionRouter host) {
        this.host = host;
    }

    @Override
    public final void onConfirm() {

        Intent logout = new Intent(host.activity, LogOutDialogActivity.class);
        host.hostActivity.startActivityForResult(logout, 2611);

    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onNeutral() {

    }
}
