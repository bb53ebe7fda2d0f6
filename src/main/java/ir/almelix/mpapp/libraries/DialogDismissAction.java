/*
 * Click action that first dismisses the dialog and then calls onConfirm, if a callback was given.
 * The WalletPayListener passed in is stored as a DialogHelper.DialogCallback, so the callback sees
 * the dialog already dismissed.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;

import app.ui.listeners.ClickAction;

import ir.almelix.mpapp.activities.WalletPayListener;

public final class DialogDismissAction extends ClickAction {
    public final Dialog dialog;
    public final DialogHelper.DialogCallback dismissCallback;
    public DialogDismissAction(Dialog dialog, WalletPayListener finalCallback) {
        this.dialog = dialog;
        this.dismissCallback = finalCallback;
    }

    @Override
    public final void execute() {
        dialog.dismiss();
        if (dismissCallback != null)
            dismissCallback.onConfirm();
    }
}
