/*
 * Delivers a post list for the type fixed at construction to PostListByTypeActivity: posts go to
 * showPosts with that type, failures go to showError. Either reply is dropped if the activity is
 * already destroyed, so no views of a dead activity are touched.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.SimpleError;

import java.util.List;

public final class PostListCallback2 implements OnlineDAO.PostListCallback {
    public final PostListByTypeActivity activity;
    public final String type;

    public PostListCallback2(PostListByTypeActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(List<Post> posts) {
        if (activity.baseActivity.isDestroyed()) return;
        PostListByTypeActivity.showPosts(activity, posts, type);
    }

    @Override
    public void onError(SimpleError error) {
        if (activity.baseActivity.isDestroyed()) return;
        PostListByTypeActivity.showError(activity, error);
    }
}
