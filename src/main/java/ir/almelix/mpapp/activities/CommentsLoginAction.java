/*
 * Decides on click how a comment may be written. With stored login data, or when the app config
 * allows guest comments, it opens the comment dialog directly. Otherwise it shows a login-required
 * confirmation, and CommentsLoginDialogListener handles the answer.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.DialogHelper;
import app.ui.listeners.ClickAction;

public final class CommentsLoginAction extends ClickAction {
    public final CommentsActivity commentsActivity;

    public CommentsLoginAction(CommentsActivity commentsActivity) {
        this.commentsActivity = commentsActivity;
    }

    @Override
    public final void perform() {
        if (commentsActivity.draftStore.hasLoginData()) {
            CommentsActivity.showCommentDialog(commentsActivity, false, "", 0);
        } else if (commentsActivity.appConfig.getCommentAllowedForGuest().equals("1")) {
            CommentsActivity.showCommentDialog(commentsActivity, false, "", 0);
        } else {
            // The listener gets this action, not the activity, and reaches the activity through
            // it.
            new DialogHelper(
                    commentsActivity.views.rootLayout,
                    commentsActivity.contextActivity,
                    commentsActivity.draftStore, commentsActivity.rootConfig).showConfirmDialog(
                    false,
                    commentsActivity.appText.getError(),
                    commentsActivity.appText.getYouNeedLoginToAccessThis(),
                    commentsActivity.appText.getLogin(),
                    commentsActivity.appText.getCancel(),
                    "",
                    new CommentsLoginDialogListener(this));
        }

    }
}
