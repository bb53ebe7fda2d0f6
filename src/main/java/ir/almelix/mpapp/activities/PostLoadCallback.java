/*
 * Handles the reply to a post request for PostActivity. On success it stores the post on the
 * activity, caches its JSON under postId, loads the background and sets the title. It then hides
 * the loading layout and checks the under-construction state. On error it shows the error layout
 * and a one-button dialog whose confirm closes the screen. Both paths do nothing once the activity
 * is destroyed.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.SimpleError;

import java.util.ArrayList;

public final class PostLoadCallback implements OnlineDAO.PostCallback {

    public final PostActivity activity;
    public final int postId;

    public PostLoadCallback(PostActivity activity, int postId) {
        this.activity = activity;
        this.postId = postId;
    }

    @Override
    public void onError(SimpleError error) {
        if (activity.baseActivity.isDestroyed()) return;
        activity.views.errorLayout.setVisibility(View.VISIBLE);
        // Error code 26404 gets the dedicated post-not-found text; any other code shows the
        // message carried by the error.
        String errorMessage = error.getErrorCode() == 26404
                ? activity.appText.getPostNotFound404Error()
                : error.getErrorMessage();
        final DialogHelper dialogHelper = new DialogHelper(activity.views.rootLayout, activity.baseActivity, activity.userDb, activity.rootConfig);
        dialogHelper.showConfirmDialog(false, activity.appText.getError(), errorMessage, activity.appText.getOk(), "", "", new DialogHelper.DialogCallback() {

            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                activity.finish();
            }

            @Override
            public void onNeutral() {

            }
        });
    }

    @Override
    public void onSuccess(Post post) {
        if (activity.baseActivity.isDestroyed()) return;
        activity.post = post;
        // The cache key is the postId that was requested, not an id read from the returned post.
        activity.userDb.cachePost(postId, activity.post.toJson());
        activity.loadBackground(activity.post);
        // titles holds a single entry, so GetPositionById must return 0 here, or get throws
        // IndexOutOfBoundsException.
        ArrayList titles = new ArrayList<>();
        titles.add(activity.post.getTitle());
        activity.views.titleText.setText((CharSequence) titles.get(activity.GetPositionById(activity.onlineDao.apiClient.retrofit)));
        activity.views.titleText.setSelected(true);
        activity.views.loadingLayout.setVisibility(View.GONE);
        activity.checkUnderConstruction();

    }
}
