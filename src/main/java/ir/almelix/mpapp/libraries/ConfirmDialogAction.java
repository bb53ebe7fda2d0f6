/*
 * Click action that dismisses its dialog and then, if a listener was given, reports a confirm to
 * it.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;

import ir.almelix.mpapp.activities.OrderPaymentCallback;
import app.ui.listeners.ClickAction;

public final class ConfirmDialogAction extends ClickAction {
    public final Dialog dialog;
    public final DialogHelper.DialogCallback listener;

    public ConfirmDialogAction(Dialog dialog, OrderPaymentCallback listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void run() {
        dialog.dismiss();
        // A null listener is allowed; the dismissal has already happened either way.
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
