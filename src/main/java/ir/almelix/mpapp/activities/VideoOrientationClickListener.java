/*
 * Click listener that flips the stream screen's requested orientation based on the orientation its
 * resources currently report.
 */
package ir.almelix.mpapp.activities;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

public final class VideoOrientationClickListener implements View.OnClickListener {
    public final VideoStreamActivity activity;

    // initialize listener
    public VideoOrientationClickListener(VideoStreamActivity activity) {
        this.activity = activity;
    }

    // set orientation
    @Override
    public final void onClick(View v) {
        int currentOrientation = this.activity.getResources().getConfiguration().orientation;
        // Only an exact portrait reading switches to landscape; landscape or an undefined value
        // both request portrait.
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
