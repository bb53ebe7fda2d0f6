/*
 * Receives the result of a post list request for PostListByTypeActivity. It passes the posts, with
 * the post type given at construction, or the error to the activity's static display methods.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.SimpleError;

import java.util.List;

public final class PostListCallback4 implements OnlineDAO.PostListCallback {

    public final PostListByTypeActivity activity;
    public final String postType;

    public PostListCallback4(PostListByTypeActivity activity, String postType) {
        this.activity = activity;
        this.postType = postType;
    }

    @Override
    public final void onSuccess(List<Post> posts) {
        PostListByTypeActivity a = activity;
        // Results that arrive after the base activity is destroyed are dropped, so no views are
        // updated on a dead screen.
        if (a.baseActivity.isDestroyed()) return;

        PostListByTypeActivity.showPosts(a, posts, postType);
    }

    @Override
    public final void onError(SimpleError error) {
        PostListByTypeActivity a = activity;
        if (a.baseActivity.isDestroyed()) return;

        PostListByTypeActivity.showError(a, error);
    }
}
