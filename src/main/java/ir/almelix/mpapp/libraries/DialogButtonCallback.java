/*
 * Pairs a DialogHelper with a Dialog and exposes both as final fields, typed as a
 * SearchableListAdapter item listener.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;

import app.ui.adapters.SearchableListAdapter;

public final class DialogButtonCallback implements SearchableListAdapter.SearchableItemListener {
    public final DialogHelper host;
    public final Dialog dialog;

    public DialogButtonCallback(DialogHelper host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

}
