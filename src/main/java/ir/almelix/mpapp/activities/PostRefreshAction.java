/*
 * Click action that dismisses the post's loading dialog and, 300 ms later, scrolls the post back
 * to the top through PostScrollRunnable.
 */
package ir.almelix.mpapp.activities;

import android.os.Handler;

import app.ui.listeners.ClickAction;

public final class PostRefreshAction extends ClickAction {
    public final PostActivity activity;

    public PostRefreshAction(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        PostActivity.dismissLoadingDialog(this.activity);
        PostScrollRunnable scrollRunnable = new PostScrollRunnable(this);
        new Handler().postDelayed(scrollRunnable, 300L);
    }
}
