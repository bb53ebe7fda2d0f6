// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): adnetwork.general.AdNetworkImp.
package ir.tapsell.plus.adnetwork.general;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import ir.tapsell.plus.AdRequestParameters;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.AdShowParameters;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.model.AdTypeEnum;

/**
 * Base of one ad network's adapter: it routes requests and show calls by ad type and keeps the
 * loaded ads and the show listeners by the network's zone id.
 */
public abstract class AdNetworkImp {
    protected final Map<String, AdResponse> adCache = new HashMap<>();
    protected final Map<String, AdResponse> nativeCache = new HashMap<>();
    protected final Map<String, AdShowListener> listeners = new HashMap<>();
    protected int responseCounter;
    protected Object rewardedLoader;

    public void requestAd(Activity activity, AdRequestParameters request, String id, AdRequestCallback callback) {
        if (!checkClassExistInRequest(activity, request, callback)) {
            return;
        }
        switch (request.adType) {
            case REWARDED_VIDEO:
                requestRewardedVideoAd(activity, request.zoneId, id, callback);
                break;
            case INTERSTITIAL:
                requestInterstitial(activity, request.zoneId, id, callback);
                break;
            case NATIVE:
                requestNativeBanner(activity, request, id, callback);
                break;
        }
    }

    public void showAd(Activity activity, AdShowParameters parameters, String adId, AdTypeEnum adType) {
        if (!checkClassExistInShowing(activity, parameters)) {
            return;
        }
        listeners.put(adId, parameters.listener);
        switch (adType) {
            case REWARDED_VIDEO:
                showRewardedVideo(activity, adId, parameters);
                break;
            case INTERSTITIAL:
                showInterstitial(activity, adId, parameters);
                break;
            case NATIVE:
                showNative(activity, adId, parameters);
                break;
        }
    }

    public abstract boolean checkClassExistInRequest(Activity activity, AdRequestParameters request, AdRequestCallback callback);

    public abstract boolean checkClassExistInShowing(Activity activity, AdShowParameters parameters);

    public abstract void requestNativeBanner(Activity activity, AdRequestParameters request, String id, AdRequestCallback callback);

    public abstract void requestInterstitial(Activity activity, String zoneId, String id, AdRequestCallback callback);

    public abstract void requestRewardedVideoAd(Activity activity, String zoneId, String id, AdRequestCallback callback);

    public abstract void showNative(Activity activity, String id, AdShowParameters parameters);

    public abstract void showInterstitial(Activity activity, String id, AdShowParameters parameters);

    public abstract void showRewardedVideo(Activity activity, String id, AdShowParameters parameters);

    public abstract void showBannerAd(Activity activity, String zoneId, ViewGroup container, TapsellPlusBannerType bannerType,
            String id, long refreshTime, AdRequestCallback callback);
}
