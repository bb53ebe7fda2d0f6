package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class PostDelayedRefreshTask extends ClickAction {
    public final PostActivity activity;

    // initialize delayed task with required objects
    public PostDelayedRefreshTask(PostActivity activity) {
        this.activity = activity;
    }

    // run the follow-up task after a short delay
    @Override
    public final void onAction() {
        // The follow-up task runs 200 ms later on the scroll view's message queue.
        this.activity.views.scrollView.postDelayed(
            new ClearSearchRunnable(this),
            200
        );
    }
}
