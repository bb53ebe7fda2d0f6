/*
 * On click, hands the held post activity to the static showRewardedAd method and does nothing
 * else.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class PostRefreshTask extends ClickAction {
    public final PostActivity activity;

    // initialize refresh task with required objects
    public PostRefreshTask(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        PostActivity.showRewardedAd(this.activity);
    }
}
