/*
 * Tracks a rewarded ad while it is shown and resumes the post through the activity's showContent
 * on an error, a reward or a close. Opening the ad only makes the loading indicator visible, and
 * each override calls the base method first.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.tapsell.plus.AdShowListener;

class TapsellRewardShowListener extends AdShowListener {
    final TapsellRewardCallback callback;

    public TapsellRewardShowListener(TapsellRewardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        callback.postActivity.showContent();
    }

    @Override
    public void onOpened() {
        super.onOpened();
        callback.postActivity.views.loadingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRewarded() {
        super.onRewarded();
        // If onClosed also fires after a reward, showContent runs a second time.
        callback.postActivity.showContent();
    }

    @Override
    public void onClosed() {
        super.onClosed();
        // Closing hides the ad container and continues the post flow, even if no reward was earned.
        callback.postActivity.views.rewardAdContainer.setVisibility(View.GONE);
        callback.postActivity.showContent();
    }
}
