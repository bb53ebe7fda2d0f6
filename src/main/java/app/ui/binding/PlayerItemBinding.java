package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import ir.almelix.mpapp.R;

/**
 * Holds a player view and its container, the root of R.layout.activity_video_stream.
 */
public final class PlayerItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout container;
    public final StyledPlayerView playerView;

    public PlayerItemBinding(LinearLayout root, StyledPlayerView player_view, LinearLayout container) {
        this.playerView = player_view;
        this.container = container;
        this.rootView = root;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the root is also the container, as the layout has no separate one.
     */
    public static PlayerItemBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_video_stream, null, false);
        int id = R.id.player_view;
        StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new PlayerItemBinding((LinearLayout) rootView, playerView, (LinearLayout) rootView);
    }

}
