package ir.almelix.mpapp.activities;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Makes the player view fill its parent once the video reports a size.
 */
public final class PlayerVideoSizeListener implements com.google.android.exoplayer2.w_2.c_2 {

    public final StyledPlayerView playerView;

    public PlayerVideoSizeListener(StyledPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void b(o5.x_2 videoSize) {
        // Resize only for real dimensions; a zero or negative size is skipped.
        if (videoSize.a > 0 && videoSize.b > 0) {
            View v = playerView;
            ViewGroup.LayoutParams params = v.getLayoutParams();
            // The view fills its parent in both directions, whatever the video's aspect.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            v.setLayoutParams(params);
        }
    }
}
