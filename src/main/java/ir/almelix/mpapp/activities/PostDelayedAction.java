/*
 * Dismisses the post screen's loading dialog, then schedules PostDestroyCheckRunnable to run 300
 * milliseconds later.
 */
package ir.almelix.mpapp.activities;

import android.os.Handler;

import app.ui.listeners.ClickAction;

public final class PostDelayedAction extends ClickAction {
    public final PostActivity postActivity;

    public PostDelayedAction(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    @Override
    public final void perform() {
        PostActivity.dismissLoadingDialog(postActivity);
        // A no-argument Handler binds to the calling thread's looper, so this must run on a thread
        // that has one, such as the UI thread.
        new Handler().postDelayed(new PostDestroyCheckRunnable(this), 300);
    }
}
