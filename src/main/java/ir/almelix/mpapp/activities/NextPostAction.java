/*
 * Moves from the current post to the next one in the activity's post list: it opens that post and
 * then finishes the current screen.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Post;
import app.ui.listeners.ClickAction;

public final class NextPostAction extends ClickAction {

    public final PostActivity activity;

    public NextPostAction(PostActivity activity) { this.activity = activity;}

    @Override
    public void perform() {
        int nextIndex = this.activity.currentIndex + 1;
        // For a list of 5 posts at index 4, nextIndex 5 fails the bound check, and a "no post
        // found" message is shown instead.
        if (nextIndex >= 0 && nextIndex < this.activity.postList.size()) {
            Post newPost = (Post) this.activity.postList.get(nextIndex);
            AppUtil.openPost(this.activity.baseActivity, this.activity.rootConfig, this.activity.userDb, this.activity.views.root, newPost, 1, AppUtil.preparePostList(this.activity.postList));
            this.activity.finish();
        } else {
            AppUtil.showMessage(this.activity.appConfig, this.activity.baseActivity, this.activity.views.root, ("no post found"));
        }
    }
}
