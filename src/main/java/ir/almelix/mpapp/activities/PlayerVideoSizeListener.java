/*
 * Player listener that makes the player view fill its parent in both directions once the player
 * reports a real video size.
 */
package ir.almelix.mpapp.activities;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.video.VideoSize;

public final class PlayerVideoSizeListener implements Player.Listener {

    public final StyledPlayerView playerView;

    public PlayerVideoSizeListener(StyledPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // Sizes with a zero width or height are skipped. The reported dimensions are not used,
        // only the fact that both are positive.
        if (videoSize.width > 0 && videoSize.height > 0) {
            View v = playerView;
            // The view's existing layout params are changed and then set back on the view, so the
            // new size takes effect.
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            v.setLayoutParams(params);
        }
    }
}
