/*
 * Delayed step of PostRefreshAction that scrolls the post view back to its top-left corner.
 */
package ir.almelix.mpapp.activities;

public final class PostScrollRunnable implements Runnable {
    public final PostRefreshAction action;

    public PostScrollRunnable(PostRefreshAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        PostRefreshAction refreshAction = this.action;
        // The run comes 300 ms after the click, so the activity may be gone by then; if so,
        // nothing is scrolled.
        if (refreshAction.activity.baseActivity.isDestroyed()) {
            return;
        }
        PostActivity postActivity = refreshAction.activity;
        postActivity.views.scrollView.fling(0);
        PostActivity sameActivity = refreshAction.activity;
        sameActivity.views.scrollView.smoothScrollTo(0, 0);
    }
}
