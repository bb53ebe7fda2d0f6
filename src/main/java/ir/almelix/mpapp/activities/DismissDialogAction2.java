/*
 * Click action that dismisses the dialog passed to its constructor each time it is performed.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;

import app.ui.listeners.ClickAction;

public final class DismissDialogAction2 extends ClickAction {

    public final Dialog dialog;

    public DismissDialogAction2(Dialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void perform() {
        dialog.dismiss();
    }
}
