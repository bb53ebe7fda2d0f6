/*
 * Click handler that closes a dialog and then reports a cancel to the wallet pay listener given at
 * construction; with a null listener it only closes the dialog.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.activities.WalletPayListener;

public final class DismissDialogAction extends ClickAction {
    public final Dialog dialog;
    public final DialogHelper.DialogCallback callback;

    public DismissDialogAction(Dialog dialog, WalletPayListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick() {
        dialog.dismiss();
        if (callback != null) callback.onCancel();
    }
}
