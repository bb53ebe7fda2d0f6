/*
 * When the BottomSheetDialog is shown, sets the behavior of its bottom sheet to state 3.
 */
package ir.almelix.mpapp.libraries;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {
        // Both casts assume the dialog is a BottomSheetDialog holding the Material
        // design_bottom_sheet frame; any other dialog type throws ClassCastException.
        BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet)).setState(3);
    }
}
