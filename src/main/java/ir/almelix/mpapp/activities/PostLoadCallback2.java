/*
 * Handles the result of loading a post for PhysicalProductActivity. Both paths return at once if
 * the host activity is already destroyed, so no views or dialogs are touched after teardown. On
 * success the post is stored on the activity, cached as JSON under postId, and then shown or
 * replaced by an under-construction view. On error the error layout is made visible and a dialog
 * with a single OK button explains the failure; confirming it closes the screen.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.SimpleError;

public final class PostLoadCallback2 implements OnlineDAO.PostCallback {
    public final PhysicalProductActivity activity;

    public PostLoadCallback2(PhysicalProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(SimpleError error) {
        PhysicalProductActivity host = activity;
        if (host.activity.isDestroyed()) {
            return;
        }
        host.binding.errorLayout.setVisibility(View.VISIBLE);

        String errMessage;
        // Error code 26404 gets the app's own post-not-found text; every other code shows the
        // message carried by the error as is.
        if (error.getErrorCode() == 26404) {
            errMessage = host.appText.getPostNotFound404Error();
        } else {
            errMessage = error.getErrorMessage();
        }
        new DialogHelper(
                host.binding.coordinatorLayout,
                host.activity,
                host.cacheRepository,
                host.rootConfig
        ).showConfirmDialog(
                false,
                host.appText.getError(),
                errMessage,
                host.appText.getOk(),
                "",
                "",
                new DialogHelper.DialogCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        // Confirming the error dialog finishes the product screen, since no post
                        // was loaded to show.
                        activity.finish();
                    }

                    @Override
                    public void onNeutral() {
                    }
                });
    }

    @Override
    public void onSuccess(Post post) {
        PhysicalProductActivity host = activity;
        if (host.activity.isDestroyed()) {
            return;
        }
        // The post is stored on the host and cached under postId before the display step runs.
        host.post = post;

        host.cacheRepository.cachePost(host.postId, post.toJson());
        host.showPostOrUnderConstruction();
    }
}
