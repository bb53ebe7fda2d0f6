package ir.almelix.mpapp.libraries;

import android.app.Dialog;

import click.ClickAction;
import ir.almelix.mpapp.activities.GatewayWalletAction;

/**
 * Dismisses the dialog and then reports cancel to the optional callback.
 */
public final class DismissDialogAction extends ClickAction {
    public final Dialog dialog;
    public final AddressFormFragment.DialogCallback callback;

    public DismissDialogAction(Dialog dialog, GatewayWalletAction callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick() {
        dialog.dismiss();
        // A null callback is allowed; the dialog still closes.
        if (callback != null) callback.onCancel();
    }
}
