/*
 * Connects the Google Mobile Ads SDK to the generic ad-network contract of AdNetworkImp. It
 * initializes the SDK, then loads interstitial, rewarded, native and banner ads. Each loaded
 * response is cached in adCache under the network zone key, with a responseId taken from a
 * counter, and is played back by the matching show method. Interstitial and rewarded show events
 * come back through adListener and the static dispatch helpers. They reach the AdShowListener
 * stored in listeners under the zone id. A show without a prior successful request ends in "Ad is
 * not ready". A shown native response moves to nativeCache, keyed by its responseId, so later
 * shows with that responseId can find it again.
 */
package ir.tapsell.plus.imp.admob;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.lang.reflect.Method;

import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.TapsellPlusNativeBanner;
import ir.tapsell.plus.DebugLogger;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.AdRequestReporter;
import ir.tapsell.plus.AdRequestParameters;
import ir.tapsell.plus.ConfigManager;
import ir.tapsell.plus.adnetwork.general.AdEventListener;
import ir.tapsell.plus.adnetwork.general.AdNetworkImp;
import ir.tapsell.plus.adnetwork.general.AdRequestCallback;
import ir.tapsell.plus.adnetwork.general.AdResponse;
import ir.tapsell.plus.adnetwork.general.AdResponseListener;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.AdShowParameters;
import ir.tapsell.plus.ClassUtils;
import ir.tapsell.plus.report.ErrorReporter;

public class AdMobImp extends AdNetworkImp {
    private AdMobInterstitial interstitialLoader;
    private AdMobNativeLoader nativeLoader;
    /**
     * Given to the interstitial and rewarded loaders when they are created, so their show events
     * run through the static dispatch helpers and then to the listener registered for the zone.
     */
    private AdEventListener adListener = new AdEventListener() {
        @Override
        public void onClosed(String zone) {
            dispatchClosed(AdMobImp.this, zone);
        }

        @Override
        public void onRewarded(String zone) {
            dispatchRewarded(AdMobImp.this, zone);
        }

        @Override
        public void onOpened(String zone) {
            dispatchOpened(AdMobImp.this, zone);
        }

        @Override
        public void onError(String zone, String error) {
            dispatchError(AdMobImp.this, zone, error);
        }

    };

    public AdMobImp(Application application) {
        // The AdMob app id comes from the shared ConfigManager, and each construction calls
        // initializeAdMob with it.
        initializeAdMob(application, ConfigManager.getInstance().adNetworkIds.adMobId);
    }

    private void initializeAdMob(Application application, String adMobId) {
        // When the MobileAds class cannot be found, the SDK call is skipped and only an info line
        // is logged, so later checkClassExist calls report the failure.
        if (!ClassUtils.isClassAvailable("com.google.android.gms.ads.MobileAds")) {
            Logger.info("AdMobImp", "admob imp error");
            return;
        }
        Logger.debug(false, "AdMobImp", "initialize");
        MobileAds.initialize(application, adMobId);
    }

    /**
     * Maps each supported banner type to AdMob's matching standard size, for example
     * BANNER_300x250 to MEDIUM_RECTANGLE and BANNER_320x100 to LARGE_BANNER. Any type not listed
     * falls through to null, and showBannerAd turns that into "invalid ad size".
     */
    private AdSize toAdSize(TapsellPlusBannerType bannerType) {
        switch (bannerType) {
            case BANNER_320x50:
                return AdSize.BANNER;
            case BANNER_300x250:
                return AdSize.MEDIUM_RECTANGLE;
            case BANNER_468x60:
                return AdSize.FULL_BANNER;
            case BANNER_728x90:
                return AdSize.LEADERBOARD;
            case BANNER_320x100:
                return AdSize.LARGE_BANNER;
        }
        return null;
    }

    @Override
    public boolean checkClassExistInRequest(Activity activity, AdRequestParameters adRequestBuilder, final AdRequestCallback callback) {
        Logger.debug(false, "AdMobImp", "checkClassExistInRequest");
        // A false return means the error has already gone to AdRequestReporter and to
        // callback.onError, so the caller should not go on with the request.
        if (!ClassUtils.isClassAvailable("com.google.android.gms.ads.MobileAds")) {
            Logger.info("AdMobImp", "admob imp error");
            AdRequestReporter.getInstance().reportError(adRequestBuilder.zoneId, AdNetworkEnum.AD_MOB, "admob imp error");
            callback.onError("admob imp error");
            return false;
        }
        return true;
    }

    @Override
    public void requestAd(Activity activity, final AdRequestParameters adRequestBuilder, final String id, final AdRequestCallback callback) {
        super.requestAd(activity, adRequestBuilder, id, callback);
        Logger.debug(false, "AdMobImp", "requestAd");
    }

    @Override
    public void requestNativeBanner(Activity activity, final AdRequestParameters adRequestBuilder, final String id, final AdRequestCallback callback) {
        Logger.debug(false, "AdMobImp", "requestNativeBanner");
        // A ready cached entry is answered at once with its stored responseId, and nothing is
        // requested from the network.
        if (isNotReady(id)) {
            AdRequestReporter.getInstance().reportRequest(adRequestBuilder.zoneId, AdNetworkEnum.AD_MOB);
            // For Unity no ad is loaded. A placeholder response with a null native ad is cached,
            // and the Unity bridge is told that the zone is available.
            if (adRequestBuilder.isFromUnity()) {
                adRequestBuilder.setAdNetworkZoneId(id);
                // zoneId fills the adNetworkZoneId parameter and id fills unityZoneId, which is
                // also the adCache key that a later show or takeNativeBanner looks up.
                notifyUnityResponse(adRequestBuilder.zoneId, id, new AdMobResponse((UnifiedNativeAd) null,
                        adRequestBuilder.zoneId), callback);
            } else {
                getNativeLoader().requestNativeAd(activity, id, new AdMobResponseListener() {
                    @Override
                    public void onResponse(final AdMobResponse responseData) {
                        AdRequestReporter.getInstance().reportResponse(adRequestBuilder.zoneId, AdNetworkEnum.AD_MOB);
                        // The same network id is passed as both zone arguments, so the loaded ad
                        // is cached under id with a fresh responseId before the callback runs.
                        dispatchRequestResponse(AdMobImp.this, id, id, responseData, callback);
                    }

                    @Override
                    public void onError(String error) {
                        AdRequestReporter.getInstance().reportError(adRequestBuilder.zoneId, AdNetworkEnum.AD_MOB, error);
                        callback.onError(error);
                    }
                });
            }
        } else {
            // adCache.get(id) cannot be null here, because isNotReady(id) has just returned false.
            callback.onResponse(AdNetworkEnum.AD_MOB, id, adCache.get(id).responseId);
        }
    }

    /**
     * Created on first use and then reused for every native request and show on this instance.
     */
    private AdMobNativeLoader getNativeLoader() {
        if (nativeLoader == null) {
            nativeLoader = new AdMobNativeLoader();
        }
        return nativeLoader;
    }

    @Override
    public void showNative(Activity activity, String id, AdShowParameters adShowRequestBuilder) {
        Logger.debug(false, "AdMobImp", "showNative " + adShowRequestBuilder.responseId);
        // An ad that was shown before is found by its responseId in nativeCache. Otherwise the ad
        // is taken out of adCache by id. The context passed to the loader is always null.
        final AdMobResponse responseData = (AdMobResponse) nativeCache.get(adShowRequestBuilder.responseId);
        if (responseData != null) {
            getNativeLoader().showNativeAd(null, adShowRequestBuilder, responseData, id);
        } else {
            final AdMobResponse responseDataRemove = (AdMobResponse) adCache.remove(id);
            if (responseDataRemove != null) {
                getNativeLoader().showNativeAd(null, adShowRequestBuilder, responseDataRemove, id);
                // Stored after showing, so a later showNative with the same responseId takes the
                // first branch even though the adCache entry is gone.
                nativeCache.put(responseDataRemove.responseId, responseDataRemove);
            } else {
                deliverError(adShowRequestBuilder, "Ad is not ready");
            }
        }
    }

    /**
     * Builds a banner descriptor from the cached response without showing anything, and removes
     * the cache entry. A second call with the same id therefore gets the error banner and a
     * deliverError call. adId is a copy of zoneId.
     */
    public TapsellPlusNativeBanner takeNativeBanner(AdShowParameters adShowRequestBuilder, String id) {
        final AdMobResponse responseData = (AdMobResponse) adCache.get(id);
        DebugLogger.log(" id is ", id,
                false, "AdMobImp");
        if (responseData != null) {
            TapsellPlusNativeBanner nativeAdBanner = new TapsellPlusNativeBanner();
            nativeAdBanner.adNetwork = AdNetworkEnum.AD_MOB.name();
            nativeAdBanner.zoneId = responseData.zoneId;
            nativeAdBanner.adNetworkZoneId = id;
            nativeAdBanner.adId = nativeAdBanner.zoneId;
            adCache.remove(id);
            return nativeAdBanner;
        } else {
            deliverError(adShowRequestBuilder, "Ad is not ready");
            return new TapsellPlusNativeBanner(true, "Ad is not ready");
        }
    }

    /**
     * Created once with adListener, so every interstitial from this instance reports its show
     * events through the same relay.
     */
    private AdMobInterstitial getInterstitialLoader() {
        if (interstitialLoader == null) {
            interstitialLoader = new AdMobInterstitial(adListener);
        }
        return interstitialLoader;
    }

    @Override
    public void requestInterstitial(Activity activity, final String id, final String key, final AdRequestCallback callback) {
        Logger.debug(false, "AdMobImp", "requestInterstitial");
        // key is the network zone and serves as the cache key. id is the zone reported to
        // AdRequestReporter. A ready cached ad yields onSuccess without a new load.
        if (isNotReady(key)) {
            AdRequestReporter.getInstance().reportRequest(id, AdNetworkEnum.AD_MOB);
            getInterstitialLoader().request(activity, key, new AdMobResponseListener() {
                @Override
                public void onResponse(final AdMobResponse responseData) {
                    AdRequestReporter.getInstance().reportResponse(id, AdNetworkEnum.AD_MOB);
                    dispatchRequestResponse(AdMobImp.this, id, key, responseData, callback);
                }

                @Override
                public void onError(final String error) {
                    AdRequestReporter.getInstance().reportError(id, AdNetworkEnum.AD_MOB, error);
                    callback.onError(error);
                }
            });
        } else {
            callback.onSuccess(AdNetworkEnum.AD_MOB);
        }
    }

    @Override
    public boolean checkClassExistInShowing(Activity activity, AdShowParameters adShowRequestBuilder) {
        Logger.debug(false, "AdMobImp", "checkClassExistInShowing");
        // Same class check as at request time, but the failure goes to ErrorReporter and to the
        // show listener, if one is set, instead of a request callback.
        if (!ClassUtils.isClassAvailable("com.google.android.gms.ads.MobileAds")) {
            Logger.info("AdMobImp", "admob imp error");
            ErrorReporter.report(activity, "admob imp error", "PLUS_SHOW_ERROR");
            if (adShowRequestBuilder.listener != null)
                adShowRequestBuilder.listener.onError("admob imp error");
            return false;
        }
        return true;
    }

    @Override
    public void showInterstitial(Activity activity, String id, AdShowParameters adShowRequestBuilder) {
        Logger.debug(false, "AdMobImp", "showInterstitial");
        final AdMobResponse responseData = (AdMobResponse) adCache.get(id);
        if (responseData != null) {
            getInterstitialLoader().show(responseData);
            // Removed after showing, so each loaded interstitial is shown at most once, and the
            // next show needs a new request.
            adCache.remove(id);
        } else {
            deliverError(adShowRequestBuilder, "Ad is not ready");
        }

    }

    @Override
    public void showAd(Activity activity, AdShowParameters adShowRequestBuilder, String adId, AdTypeEnum adType) {
        super.showAd(activity, adShowRequestBuilder, adId, adType);
        Logger.debug(false, "AdMobImp", "showAd");
    }

    @Override
    public void requestRewardedVideoAd(Activity activity, final String id, final String key, final AdRequestCallback callback) {
        Logger.debug(false, "AdMobImp", "requestRewardedVideoAd");
        if (isNotReady(key)) {
            AdRequestReporter.getInstance().reportRequest(id, AdNetworkEnum.AD_MOB);
            getRewardedLoader().request(activity, key, new AdResponseListener() {
                @Override
                public void onResponse(final AdResponse responseData) {
                    AdRequestReporter.getInstance().reportResponse(id, AdNetworkEnum.AD_MOB);
                    dispatchRequestResponse(AdMobImp.this, id, key, responseData, callback);
                }

                @Override
                public void onError(final String error) {
                    AdRequestReporter.getInstance().reportError(id, AdNetworkEnum.AD_MOB, error);
                    callback.onError(error);
                }
            });
        } else {
            callback.onSuccess(AdNetworkEnum.AD_MOB);
        }
    }

    /**
     * rewardedLoader is declared in the superclass, so it is cast here. It is created lazily with
     * adListener, like the interstitial loader.
     */
    private AdMobRewardedVideo getRewardedLoader() {
        if (rewardedLoader == null) {
            rewardedLoader = new AdMobRewardedVideo(adListener);
        }
        return (AdMobRewardedVideo) rewardedLoader;
    }

    @Override
    public void showRewardedVideo(Activity activity, String id, AdShowParameters adShowRequestBuilder) {
        Logger.debug(false, "AdMobImp", "showRewardedVideo");
        final AdMobResponse responseData = (AdMobResponse) adCache.get(id);
        if (responseData != null) {
            getRewardedLoader().show(activity, responseData);
            adCache.remove(id);
        } else {
            deliverError(adShowRequestBuilder, "Ad is not ready");
        }
    }

    @Override
    public void showBannerAd(Activity activity, final String id, ViewGroup adView, TapsellPlusBannerType bannerType, String key, long refreshTime, final AdRequestCallback callback) {
        Logger.debug(false, "AdMobImp", "showBannerAd");
        // Banners bypass adCache. AdMobBanner loads and displays them in one step. Success only
        // calls onSuccess and reports no response to AdRequestReporter.
        AdRequestReporter.getInstance().reportRequest(id, AdNetworkEnum.AD_MOB);
        final AdSize adSize = toAdSize(bannerType);
        // With a null size, the request is reported as failed and the method returns before
        // AdMobBanner is called.
        if (adSize == null) {
            Logger.info("AdMobImp", "invalid ad size");
            AdRequestReporter.getInstance().reportError(id, AdNetworkEnum.AD_MOB, "invalid ad size");
            callback.onError("invalid ad size");
            return;
        }
        AdMobBanner.show(activity, adView, key, adSize, id, refreshTime,
                new AdMobResponseListener() {
                    @Override
                    public void onResponse(AdMobResponse responseData) {
                        callback.onSuccess(AdNetworkEnum.AD_MOB);
                    }

                    @Override
                    public void onError(String error) {
                        AdRequestReporter.getInstance().reportError(id, AdNetworkEnum.AD_MOB, error);
                        callback.onError(error);
                    }
                });
    }

    /**
     * The listener is cleared after it is told, so a given AdShowParameters delivers at most one
     * error through this method.
     */
    private void deliverError(AdShowParameters adShowRequestBuilder, String error) {
        DebugLogger.log("deliver error ", error, false, "AdMobImp");
        ErrorReporter.report((Context) null, error, "PLUS_SHOW_ERROR");
        if (adShowRequestBuilder.listener != null) {
            adShowRequestBuilder.listener.onError(error);
            adShowRequestBuilder.listener = null;
        }
    }

    private void notifyUnityResponse(String adNetworkZoneId, String unityZoneId, AdResponse adsItem, AdRequestCallback responseListener) {
        DebugLogger.log("unityRequestResponse ", unityZoneId, false, "AdMobImp");
        // Uses the same counter as notifyResponse, so Unity placeholders and real responses draw
        // their ids from one sequence.
        adsItem.responseId = String.valueOf(++responseCounter);
        adCache.put(unityZoneId, adsItem);
        // Hands the response to the Unity bridge; failures (e.g. no Unity bridge) are only logged
        try {
            Class cls = Class.forName("ir.tapsell.plus.TapsellPlusUnity");
            Method m = cls.getMethod("requestNativeBannerResponse", String.class, String.class);
            m.invoke((Object) null, adNetworkZoneId, unityZoneId);
        } catch (Exception e) {
            Logger.debug(false, "AdMobImp", " error " + e.getMessage());
        }

    }

    /**
     * Each static dispatcher just forwards to the matching private notify method of the given
     * instance.
     */
    public static void dispatchError(final AdMobImp adMobImp, final String id, final String error) {
        adMobImp.notifyError(id, error);
    }

    public static void dispatchRequestResponse(final AdMobImp adMobImp, String adNetworkZoneId, String id, AdResponse adsItem, AdRequestCallback responseListener) {
        adMobImp.notifyResponse(adNetworkZoneId, id, adsItem, responseListener);
    }

    public static void dispatchRewarded(final AdMobImp adMobImp, final String id) {
        adMobImp.notifyRewarded(id);
    }

    public static void dispatchOpened(final AdMobImp adMobImp, final String id) {
        adMobImp.notifyOpened(id);
    }

    public static void dispatchClosed(final AdMobImp adMobImp, final String id) {
        adMobImp.notifyClosed(id);
    }

    private void notifyOpened(final String id) {
        // Events for a zone with no registered listener are dropped without any report.
        AdShowListener listener = listeners.get(id);
        if (listener != null) {
            listener.onOpened();
        }
    }

    private void notifyClosed(final String id) {
        AdShowListener listener = listeners.get(id);
        if (listener != null) {
            listener.onClosed();
        }
    }

    private void notifyRewarded(final String id) {
        AdShowListener listener = listeners.get(id);
        if (listener != null) {
            listener.onRewarded();
        }
    }

    private void notifyError(final String id, final String error) {
        AdShowListener listener = listeners.get(id);
        // Reported even when no listener is registered, so the error is recorded either way.
        ErrorReporter.report((Context) null, error, "PLUS_SHOW_ERROR");

        if (listener != null) {
            listener.onError(error);
        }
    }

    private void notifyResponse(final String adNetworkZoneId, String id, AdResponse adsItem, AdRequestCallback responseListener) {
        DebugLogger.log("requestResponse ", id, false, "AdMobImp");
        // The counter is incremented before use, so with the counter at 4 this response gets "5".
        // Putting it under id replaces any earlier entry for that key.
        adsItem.responseId = String.valueOf(++responseCounter);
        adCache.put(id, adsItem);
        responseListener.onResponse(AdNetworkEnum.AD_MOB, id, adsItem.responseId);
    }

    // True when there is no cached response that can be reused, so a new request is needed
    private boolean isNotReady(String key) {
        AdResponse responseData = adCache.get(key);
        return responseData == null || !responseData.ready;
    }
}
