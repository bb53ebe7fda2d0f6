/*
 * On click it dismisses the post screen's loading dialog, then 300 ms later runs
 * PostScrollRunnable2 to scroll the post to its bottom.
 */
package ir.almelix.mpapp.activities;

import android.os.Handler;

import app.ui.listeners.ClickAction;

public final class PostLoadAction extends ClickAction {

    public final PostActivity activity;

    public PostLoadAction(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked() {
        PostActivity.dismissLoadingDialog(activity);
        // A Handler made with no arguments binds to the calling thread's looper, which for a click
        // is the main thread.
        new Handler().postDelayed(new PostScrollRunnable2(this), 300L);
    }
}
