/*
 * Handles the result of a Tapsell rewarded-ad request. When an ad is ready, it shows the ad using
 * the activity's rewarded key and a TapsellRewardShowListener. If the request fails, the post
 * content is shown with no ad.
 */
package ir.almelix.mpapp.activities;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.TapsellPlus;

class TapsellRewardCallback extends AdRequestCallback {
    final PostActivity postActivity;

    public TapsellRewardCallback(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    @Override
    public void response() {
        TapsellPlus.showAd(postActivity.baseActivity, postActivity.appConfig.getTapsellRewardedKey(), new TapsellRewardShowListener(this));
    }

    @Override
    public void error(String error) {
        postActivity.showContent();
    }
}
