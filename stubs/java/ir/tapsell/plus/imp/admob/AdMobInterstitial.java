// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): the AdMob adapter's AdMobInterstitial.
package ir.tapsell.plus.imp.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import ir.tapsell.plus.adnetwork.general.AdEventListener;

/**
 * Loads and shows AdMob interstitials; opening and closing go to the event listener by unit id.
 */
public class AdMobInterstitial {
    private final AdEventListener events;

    public AdMobInterstitial(AdEventListener events) {
        this.events = events;
    }

    public void request(Activity activity, String key, AdMobResponseListener listener) {
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdUnitId(key);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                listener.onResponse(new AdMobResponse(ad, key));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onError("onAdFailedToLoad " + errorCode);
            }

            @Override
            public void onAdOpened() {
                events.onOpened(key);
            }

            @Override
            public void onAdClosed() {
                events.onClosed(key);
            }
        });
        ad.loadAd(AdMobBanner.newRequest());
    }

    public void show(AdMobResponse response) {
        if (response.interstitialAd.isLoaded()) {
            response.interstitialAd.show();
        } else {
            events.onError(response.zoneId, "Ad is not ready");
        }
    }
}
