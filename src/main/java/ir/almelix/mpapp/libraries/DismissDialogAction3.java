/*
 * Click action that only dismisses the wrapped dialog; no listener is told and no other state
 * changes.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;

import app.ui.listeners.ClickAction;

public final class DismissDialogAction3 extends ClickAction {
    public final Dialog dialog;

    public DismissDialogAction3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
