/*
 * Closes the comments screen on click by finishing the CommentsActivity it was built with.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class CloseCommentsAction extends ClickAction {
    public final CommentsActivity commentsActivity;

    public CloseCommentsAction(CommentsActivity commentsActivity) {
        this.commentsActivity = commentsActivity;
    }

    @Override
    public final void perform() {
        commentsActivity.finish();
    }
}
