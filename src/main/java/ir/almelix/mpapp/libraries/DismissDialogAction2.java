/*
 * Click handler that closes a dialog and then calls onCancel on the offline payment listener; the
 * dialog is dismissed first, and a null listener means only the dismissal happens.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.activities.OfflinePaymentListener;

public final class DismissDialogAction2 extends ClickAction {
    public final Dialog dialog;
    public final DialogHelper.DialogCallback callback;

    public DismissDialogAction2(Dialog dialog, OfflinePaymentListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick() {
        dialog.dismiss();
        if (callback != null) callback.onCancel();
    }
}
