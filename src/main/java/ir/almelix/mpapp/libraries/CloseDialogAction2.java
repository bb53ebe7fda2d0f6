/*
 * Click action that dismisses the dialog it was built with each time it runs.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;

import app.ui.listeners.ClickAction;

public final class CloseDialogAction2 extends ClickAction {
    public final Dialog dialog;

    public CloseDialogAction2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void execute() {
        dialog.dismiss();
    }
}
