/*
 * Opens the post's comment box: it closes the loading dialog, shows an emptied, focused input and
 * then asks for the soft keyboard after a short delay.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import app.ui.listeners.ClickAction;

public final class PostCommentAction extends ClickAction {

    public final PostActivity postActivity;

    public PostCommentAction(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    @Override
    public final void execute() {
        PostActivity.dismissLoadingDialog(this.postActivity);
        this.postActivity.views.commentBox.setVisibility(View.VISIBLE);
        this.postActivity.views.commentInput.setText("");
        this.postActivity.views.commentInput.requestFocus();
        // The 200 ms delay lets the newly shown input be laid out and focused before the keyboard
        // request runs.
        this.postActivity.views.commentInput.postDelayed(new ShowKeyboardRunnable(this), 200L);
    }
}
