/*
 * Click handler that closes a dialog and then calls onConfirm on the offline payment listener, the
 * confirming counterpart of DismissDialogAction2; a null listener only closes the dialog.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.activities.OfflinePaymentListener;

public final class DismissDialogCallbackB extends ClickAction {
    public final Dialog dialog;
    public final DialogHelper.DialogCallback callback;

    public DismissDialogCallbackB(Dialog dialog, OfflinePaymentListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick() {
        dialog.dismiss();
        if (callback != null) callback.onConfirm();
    }
}
