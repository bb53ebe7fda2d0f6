package ir.almelix.mpapp.activities;

import java.util.List;

import app.ui.adapters.PostsAdapter;
import ir.almelix.mpapp.models.Post;

/**
 * Favourite list taps: holds the list the adapter shows, so a tapped position opens that post.
 */
public final class FavoriteListener implements PostsAdapter.PostListener {
    public final FavoriteListCallback parent;
    /**
     * Positions index this list, so it must be the one the adapter shows, in the same order.
     */
    public final List<Post> posts;

    public FavoriteListener(FavoriteListCallback parent, List<Post> posts) {
        this.parent = parent;
        this.posts = posts;
    }
}
