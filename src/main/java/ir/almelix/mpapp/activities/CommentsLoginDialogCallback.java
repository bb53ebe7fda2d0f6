/*
 * Handles the login prompt's buttons for the comments screen. It reaches the activity through the
 * CommentsListCallback it was built with. Confirming routes action "105" through ActionRouter, and
 * cancelling finishes the comments activity.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.DialogHelper;

public final class CommentsLoginDialogCallback implements DialogHelper.DialogCallback {

    public final CommentsListCallback callerActivity;

    public CommentsLoginDialogCallback(CommentsListCallback callerActivity) {
        this.callerActivity = callerActivity;
    }

    @Override
    public final void onConfirm() {
        // The activity is read from the list callback at click time, so that callback must already
        // hold its CommentsActivity.
        CommentsActivity a = callerActivity.commentsActivity;
        ActionRouter actionRouter = new ActionRouter(a.views.rootLayout, a.contextActivity, a.draftStore, a.rootConfig);
        actionRouter.dispatchAction("105", "");
    }

    @Override
    public final void onNeutral() {
        // This line is intentionally left blank.
    }

    @Override
    public final void onCancel() {
        callerActivity.commentsActivity.finish();
    }
}
