/*
 * Click action that dismisses its dialog first and then, only if a callback was supplied, calls
 * its onConfirm; with a null callback it just closes the dialog.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;

import app.ui.listeners.ClickAction;

public final class DismissThenCallbackAction extends ClickAction {
    public final Dialog dialog;
    public final DialogHelper.DialogCallback listener;

    public DismissThenCallbackAction(Dialog dialog, DialogHelper.DialogCallback listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        dialog.dismiss();
        if (listener != null) listener.onConfirm();
    }
}
