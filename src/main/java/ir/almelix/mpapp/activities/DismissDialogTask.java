/*
 * Click handler that closes the one dialog it was built with; the final field ties each instance
 * to that dialog.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;

import app.ui.listeners.ClickAction;

public final class DismissDialogTask extends ClickAction {
    public final Dialog dialog;

    public DismissDialogTask(Dialog shownDialog) {
        dialog = shownDialog;
    }

    @Override
    public final void execute() {
        dialog.dismiss();
    }
}
