/*
 * Handles the login-required dialog from CommentsLoginAction. Cancel finishes the comments screen,
 * confirm routes the fixed action code "105" with empty data through ActionRouter, and neutral
 * does nothing.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.DialogHelper;

public final class CommentsLoginDialogListener implements DialogHelper.DialogCallback {
    public final CommentsLoginAction commentsAction;

    public CommentsLoginDialogListener(CommentsLoginAction commentsAction) {
        this.commentsAction = commentsAction;
    }

    @Override
    public final void onCancel() {
        commentsAction.commentsActivity.finish();
    }

    @Override
    public final void onConfirm() {
        // The router is built from the comments activity's root layout, context activity, draft
        // store and config.
        new ActionRouter(commentsAction.commentsActivity.views.rootLayout,
                commentsAction.commentsActivity.contextActivity, commentsAction.commentsActivity.draftStore,
                commentsAction.commentsActivity.rootConfig)
                .dispatchAction("105", "");
    }

    @Override
    public final void onNeutral() {

    }
}
