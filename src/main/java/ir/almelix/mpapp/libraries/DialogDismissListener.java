/*
 * When a dialog is dismissed, calls resetFilter on the helper's pending dialog.
 */
package ir.almelix.mpapp.libraries;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogHelper host;

    public DialogDismissListener(DialogHelper host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        // pendingDialog may be null, for example when the helper shows a dialog that has no
        // searchable list, and then nothing is reset.
        if (host.pendingDialog != null) {
            host.pendingDialog.resetFilter();
        }
    }
}
