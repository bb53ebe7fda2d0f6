/*
 * On click, flips the video screen between portrait and landscape, choosing by the activity's
 * fullscreen flag rather than the device's current orientation.
 */
package ir.almelix.mpapp.activities;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;

import app.ui.listeners.ClickAction;

// switches the video screen orientation
public final class ToggleOrientationTask extends ClickAction {
    public final VideoAparatStreamActivity activity;

    // initialize orientation task with required objects
    public ToggleOrientationTask(VideoAparatStreamActivity activity) {
        this.activity = activity;
    }

    // set requested orientation
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onAction() {
        // Fullscreen requests portrait, anything else requests landscape; this task only reads the
        // flag and never writes it.
        if (this.activity.fullscreen) {
            this.activity.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            );
        } else {
            this.activity.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            );
        }
    }
}
