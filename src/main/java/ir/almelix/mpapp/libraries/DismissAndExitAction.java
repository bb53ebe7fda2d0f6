/*
 * Click action that always dismisses its dialog and, only when finishAll is true and a listener
 * exists, finishes every activity in the affinity of the main activity held by that listener.
 */
package ir.almelix.mpapp.libraries;

import android.app.Dialog;

import ir.almelix.mpapp.activities.MainActivity;
import app.ui.listeners.ClickAction;

public final class DismissAndExitAction extends ClickAction {
    public final Dialog dialog;
    public final boolean finishAll;
    public final DialogHelper.LocationPickerListener listener;

    public DismissAndExitAction(Dialog dialog, MainActivity.MainExitListener listener, boolean finishAll) {
        this.dialog = dialog;
        this.listener = listener;
        this.finishAll = finishAll;
    }

    @Override
    public void run() {
        dialog.dismiss();
        if (listener != null && finishAll) {
            // The field's declared type is the picker listener, so it is cast back to the exit
            // listener type the constructor received in order to reach its activity.
            MainActivity.MainExitListener holder = (MainActivity.MainExitListener) listener;
            holder.activity.activityRef.finishAffinity();
        }
    }
}
