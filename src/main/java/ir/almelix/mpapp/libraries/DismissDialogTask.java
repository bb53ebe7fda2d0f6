/*
 * Click action that holds one dialog and dismisses it when run, for use wherever a ClickAction is
 * expected.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;

import app.ui.listeners.ClickAction;

/**
 * Dispensa um Dialog.
 */
public final class DismissDialogTask extends ClickAction {
    public final Dialog dialog;

    public DismissDialogTask(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
