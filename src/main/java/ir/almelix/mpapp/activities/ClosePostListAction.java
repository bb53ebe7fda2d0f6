/*
 * Closes the post list screen on click by finishing the PostListByTypeActivity it was built with.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class ClosePostListAction extends ClickAction {
    public final PostListByTypeActivity postListActivity;

    public ClosePostListAction(PostListByTypeActivity postListActivity) {
        this.postListActivity = postListActivity;
    }

    @Override
    public final void perform() {
        postListActivity.finish();
    }
}
