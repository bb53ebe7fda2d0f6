/*
 * Keeps the post list screen and its posts together as that screen's PostListAdapter4 click
 * listener.
 */
package ir.almelix.mpapp.activities;

import app.ui.adapters.PostListAdapter4;

import java.util.List;

public final class PostListCallback5 implements PostListAdapter4.PostClickListener {
    public final PostListByTypeActivity postListActivity;
    public final List posts;

    public PostListCallback5(PostListByTypeActivity postListActivity, List posts) {
        this.postListActivity = postListActivity;
        this.posts = posts;
    }
}
