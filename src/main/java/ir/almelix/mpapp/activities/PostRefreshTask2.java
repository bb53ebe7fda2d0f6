/*
 * Click action that, when fired, sends the post screen through PostActivity.handleBack; the
 * activity reference is its only state.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class PostRefreshTask2 extends ClickAction {
    public final PostActivity activity;

    public PostRefreshTask2(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        int zeroIndex = PostActivity.INITIAL_STATE;
        activity.handleBack();
    }
}
