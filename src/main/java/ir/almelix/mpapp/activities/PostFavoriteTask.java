/*
 * Toggles whether the current post is a favorite. For a logged-in user it disables the container
 * and swaps the icon for a loader. It then sends a remove request if getIsUserFav() is 1, or an
 * add request otherwise, with the post id as a string and a callback that receives this task.
 * Without login data it shows a confirm dialog asking the user to log in.
 */
package ir.almelix.mpapp.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;
import ir.almelix.mpapp.libraries.DialogHelper;
import app.ui.listeners.ClickAction;

// toggles the post favorite state
public final class PostFavoriteTask extends ClickAction {
    public final PostActivity activity;
    public final LinearLayout container;
    public final IconicsImageView icon;
    public final AVLoadingIndicatorView loader;
    public final TextView message;

    // initialize favorite task with required objects
    public PostFavoriteTask(
        PostActivity activity,
        LinearLayout container,
        IconicsImageView icon,
        AVLoadingIndicatorView loader,
        TextView message
    ) {
        this.activity = activity;
        this.container = container;
        this.icon = icon;
        this.loader = loader;
        this.message = message;
    }

    // toggle favorite state and show loading, or ask the user to log in
    @Override
    public final void onAction() {
        if (this.activity.userDb.hasLoginData()) {
            // Disabling the container blocks repeat taps while the request is in flight; the
            // callbacks receive this task, whose fields point at these same views.
            this.container.setEnabled(false);
            this.icon.setVisibility(View.GONE);
            this.loader.setVisibility(View.VISIBLE);

            // Any value other than 1 counts as not favorited, so the add request is sent.
            if (this.activity.post.getIsUserFav() == 1) {
                this.activity.onlineDao.removePostFromFav(
                    this.activity.userDb.getLoginData(),
                    "post",
                    String.valueOf(this.activity.postId),
                    new FavoriteAddCallback(this)
                );
            } else {
                this.activity.onlineDao.addPostToFav(
                    this.activity.userDb.getLoginData(),
                    "post",
                    String.valueOf(this.activity.postId),
                    new FavoriteRemoveCallback(this)
                );
            }
        } else {
            // The dialog is anchored to the post rows view, and PaymentDialogListener receives
            // this task to handle the dialog's buttons.
            DialogHelper dialog = new DialogHelper(
                this.activity.views.postRows,
                this.activity.baseActivity,
                this.activity.userDb,
                this.activity.rootConfig
            );
            dialog.showConfirmDialog(
                true,
                this.activity.appText.getError(),
                this.activity.appText.getYouNeedLoginToAccessThis(),
                this.activity.appText.getLogin(),
                this.activity.appText.getCancel(),
                "",
                new PaymentDialogListener(this)
            );
        }
    }
}
