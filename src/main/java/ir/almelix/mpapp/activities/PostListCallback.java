/*
 * Passes a post-list reply to the list-by-type screen. It hands either the posts, along with the
 * type given at construction, or the error to that screen's static helpers.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.SimpleError;

import java.util.List;

public final class PostListCallback implements OnlineDAO.PostListCallback {

    public final PostListByTypeActivity activity;
    public final String type;

    public PostListCallback(PostListByTypeActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onSuccess(List<Post> posts) {
        // Both paths do nothing once the screen is destroyed, because the reply may arrive after
        // the screen has closed.
        if (!activity.baseActivity.isDestroyed()) {
            PostListByTypeActivity.showPosts(activity, posts, type);
        }
    }

    @Override
    public final void onError(SimpleError error) {
        if (!activity.baseActivity.isDestroyed()) {
            PostListByTypeActivity.showError(activity, error);
        }
    }
}
