// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): the AdMob adapter's AdMobRewardedVideo.
package ir.tapsell.plus.imp.admob;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ir.tapsell.plus.adnetwork.general.AdEventListener;
import ir.tapsell.plus.adnetwork.general.AdResponseListener;

/**
 * Loads and shows AdMob rewarded ads; their events go to the event listener by unit id.
 */
public class AdMobRewardedVideo {
    private final AdEventListener events;

    public AdMobRewardedVideo(AdEventListener events) {
        this.events = events;
    }

    public void request(Activity activity, String key, AdResponseListener listener) {
        RewardedAd ad = new RewardedAd(activity, key);
        ad.loadAd(AdMobBanner.newRequest(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                listener.onResponse(new AdMobResponse(ad, key));
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                listener.onError("onAdFailedToLoad " + errorCode);
            }
        });
    }

    public void show(Activity activity, AdMobResponse response) {
        String key = response.zoneId;
        response.rewardedAd.show(activity, new RewardedAdCallback() {
            @Override
            public void onRewardedAdOpened() {
                events.onOpened(key);
            }

            @Override
            public void onRewardedAdClosed() {
                events.onClosed(key);
            }

            @Override
            public void onUserEarnedReward(RewardItem reward) {
                events.onRewarded(key);
            }

            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                events.onError(key, "onRewardedAdFailedToShow " + errorCode);
            }
        });
    }
}
