/*
 * Click action that dismisses the dialog passed to its constructor each time it runs.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.activities.OrderActivityHolder;

public final class DismissDialogWithActivityAction extends ClickAction {
    public final Dialog dialog;

    public DismissDialogWithActivityAction(Dialog dialog, OrderActivityHolder activity) {
        this.dialog = dialog;
    }

    @Override
    public final void execute() {
        dialog.dismiss();
    }
}
