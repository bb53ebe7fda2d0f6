package app.ui.binding;

import android.widget.LinearLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Holds a player view and its container. The root argument is accepted but never stored.
 */
public final class PlayerItemBinding {
    public final LinearLayout container;
    public final StyledPlayerView playerView;

    public PlayerItemBinding(LinearLayout root, StyledPlayerView player_view, LinearLayout container) {
        this.playerView = player_view;
        this.container = container;
    }

}
