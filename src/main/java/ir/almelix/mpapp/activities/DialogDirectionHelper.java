package ir.almelix.mpapp.activities;

import android.app.Dialog;

/**
 * Lays a dialog's window out in the given direction (View.LAYOUT_DIRECTION_LTR or _RTL). The
 * dialog must already have a window.
 */
public final class DialogDirectionHelper {

    public static void setDirection(Dialog dialog, int layoutDirection) {
        // Set on the decor view, the direction reaches every view in the window that inherits its
        // direction.
        dialog.getWindow().getDecorView().setLayoutDirection(layoutDirection);
    }

    /**
     * Same as setDirection; this method and the two below are other names for it.
     */
    public static void applyDirection(Dialog dialog, int layoutDirection) {
        setDirection(dialog, layoutDirection);
    }

    public static void applyLayoutDirection(Dialog dialog, int layoutDirection) {
        setDirection(dialog, layoutDirection);
    }

    public static void setLayoutDirection(Dialog dialog, int layoutDirection) {
        setDirection(dialog, layoutDirection);
    }
}
