/*
 * Resets the search filter of the owner's pending list adapter when the dialog this listener is
 * attached to is dismissed.
 */
package ir.almelix.mpapp.libraries;

import android.content.DialogInterface;

import app.ui.adapters.SearchableListAdapter;

/**
 * Limpa o filtro ao fechar o dialog.
 */
public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final DialogHelper owner;

    public DialogDismissListener2(DialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The adapter is read from the owner at dismiss time, and a null one means there is
        // nothing to reset.
        SearchableListAdapter sla = owner.pendingDialog;
        if (sla != null) {
            sla.resetFilter();
        }
    }
}
