/*
 * On click, opens the post just before the current one in the activity's post list and closes the
 * current post screen, or shows a message when there is no earlier post.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Post;
import app.ui.listeners.ClickAction;

// opens the previous post in the list
public final class OpenPostTask extends ClickAction {
    public final PostActivity activity;

    // initialize open post task with required objects
    public OpenPostTask(PostActivity activity) {
        this.activity = activity;
    }

    // open selected post and close current activity
    @Override
    public final void onAction() {
        // A currentIndex of 0 gives -1, which fails the bounds check below and shows the message
        // instead of opening a post.
        int itemPosition = this.activity.currentIndex - 1;
        if (
            itemPosition >= 0 &&
            itemPosition < this.activity.postList.size()
        ) {
            Post post = (Post) this.activity.postList.get(itemPosition);

            AppUtil.openPost(
                this.activity.baseActivity,
                this.activity.rootConfig,
                this.activity.userDb,
                this.activity.views.postRows,
                post,
                1,
                AppUtil.preparePostList(this.activity.postList)
            );

            // Finishing after opening replaces the current screen with the earlier post rather
            // than stacking another post screen on top.
            this.activity.finish();
        } else {
            AppUtil.showMessage(
                this.activity.appConfig,
                this.activity.baseActivity,
                this.activity.views.postRows,
                "no post found"
            );
        }
    }
}
