/*
 * Click handler that dismisses the dialog given at construction and does nothing else.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;

import app.ui.listeners.ClickAction;

public final  class DismissDialogAction extends ClickAction {
    public final Dialog dialog;

    public DismissDialogAction(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final  void performAction() {
        this.dialog.dismiss();
    }
}
