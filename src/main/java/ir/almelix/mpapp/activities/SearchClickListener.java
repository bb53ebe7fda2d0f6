package ir.almelix.mpapp.activities;

import java.util.List;

import app.ui.adapters.PostListAdapter;
import ir.almelix.mpapp.models.Post;

/**
 * Search result taps: holds the list the adapter shows, so a tapped position opens that post.
 */
public final class SearchClickListener implements PostListAdapter.OnPostClickListener {
    public final SearchListCallback owner;
    /**
     * Positions index this list, so it must be the one the adapter shows, in the same order.
     */
    public final List<Post> posts;

    public SearchClickListener(SearchListCallback owner, List<Post> posts) {
        this.owner = owner;
        this.posts = posts;
    }
}
