// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): the AdMob adapter's AdMobBanner.
package ir.tapsell.plus.imp.admob;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ir.tapsell.plus.ConfigManager;

/**
 * Shows an AdMob banner in a container. AdMob refreshes banners at the rate set for the unit, so
 * refreshTime is not passed on.
 */
public final class AdMobBanner {
    private AdMobBanner() {
    }

    public static void show(Activity activity, ViewGroup container, String key, AdSize adSize, String id, long refreshTime,
            AdMobResponseListener listener) {
        AdView adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(key);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                listener.onResponse(new AdMobResponse((UnifiedNativeAd) null, id));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onError("onAdFailedToLoad " + errorCode);
            }
        });
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(newRequest());
    }

    /** An ad request, with the "npa" extra when ads must not be personalised. */
    static AdRequest newRequest() {
        Bundle extras = new Bundle();
        if (ConfigManager.getInstance().nonPersonalizedAds) {
            extras.putString("npa", "1");
        }
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    }
}
