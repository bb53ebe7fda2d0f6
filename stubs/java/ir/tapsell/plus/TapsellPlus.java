// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): TapsellPlus.
package ir.tapsell.plus;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import ir.tapsell.plus.adnetwork.general.AdNetworkImp;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;

/**
 * Ads entry point. Tapsell's own network answers no ad here; its mediation hands every request to
 * the AdMob adapter, found by class name (ir.tapsell.plus.imp.admob.AdMobImp) as the SDK finds its
 * adapters, with each zone's AdMob unit id equal to the zone id. Whatever the adapter answers
 * (under the host, the Google Mobile Ads library fails to load) comes back to the caller; without
 * the adapter every request answers that no ad is available. Callbacks run on the main thread, as
 * the SDK's do. setGDPRConsent(false) asks for non-personalised ads.
 */
public final class TapsellPlus {
    private static final String ADMOB_ADAPTER = "ir.tapsell.plus.imp.admob.AdMobImp";
    private static String appKey;
    private static AdNetworkImp adMob;
    private static final Map<String, AdTypeEnum> requested = new HashMap<>();

    private TapsellPlus() {
    }

    public static void initialize(Context context, String key) {
        appKey = key;
        Logger.info("TapsellPlus", "initialize");
        try {
            adMob = (AdNetworkImp) Class.forName(ADMOB_ADAPTER).getConstructor(Application.class)
                    .newInstance((Application) context.getApplicationContext());
        } catch (ReflectiveOperationException | LinkageError e) {
            Logger.info("TapsellPlus", "no AdMob adapter: " + e);
            adMob = null;
        }
    }

    public static void setGDPRConsent(Context context, boolean consent) {
        ConfigManager.getInstance().nonPersonalizedAds = !consent;
    }

    public static void requestInterstitial(Activity activity, String zoneId, AdRequestCallback callback) {
        request(activity, zoneId, AdTypeEnum.INTERSTITIAL, callback);
    }

    public static void requestRewardedVideo(Activity activity, String zoneId, AdRequestCallback callback) {
        request(activity, zoneId, AdTypeEnum.REWARDED_VIDEO, callback);
    }

    public static void requestNativeBanner(Activity activity, String zoneId, AdRequestCallback callback) {
        request(activity, zoneId, AdTypeEnum.NATIVE, callback);
    }

    public static void showBannerAd(Activity activity, ViewGroup container, String zoneId, TapsellPlusBannerType bannerType,
            AdRequestCallback callback) {
        if (adMob == null) {
            noAd(zoneId, callback);
            return;
        }
        adMob.showBannerAd(activity, zoneId, container, bannerType, zoneId, 0, answer(callback));
    }

    public static void showAd(Activity activity, String zoneId, AdShowListener listener) {
        AdTypeEnum type = requested.get(zoneId);
        if (adMob == null || type == null) {
            ThreadHelper.run(() -> listener.onError("Ad is not ready"));
            return;
        }
        AdShowParameters parameters = new AdShowParameters();
        parameters.listener = listener;
        adMob.showAd(activity, parameters, zoneId, type);
    }

    private static void request(Activity activity, String zoneId, AdTypeEnum type, AdRequestCallback callback) {
        if (adMob == null) {
            noAd(zoneId, callback);
            return;
        }
        AdRequestReporter.getInstance().reportError(zoneId, AdNetworkEnum.TAPSELL, "No ad available");
        requested.put(zoneId, type);
        AdRequestParameters parameters = new AdRequestParameters();
        parameters.zoneId = zoneId;
        parameters.adType = type;
        adMob.requestAd(activity, parameters, zoneId, answer(callback));
    }

    /** The adapter's answer, passed on to the app on the main thread. */
    private static ir.tapsell.plus.adnetwork.general.AdRequestCallback answer(AdRequestCallback callback) {
        return new ir.tapsell.plus.adnetwork.general.AdRequestCallback() {
            @Override
            public void onResponse(AdNetworkEnum network, String adNetworkZoneId, String responseId) {
                ThreadHelper.run(callback::response);
            }

            @Override
            public void onSuccess(AdNetworkEnum network) {
                ThreadHelper.run(callback::response);
            }

            @Override
            public void onError(String error) {
                ThreadHelper.run(() -> callback.error(error));
            }
        };
    }

    private static void noAd(String zoneId, AdRequestCallback callback) {
        String error = appKey == null ? "Tapsell Plus is not initialized" : "No ad available";
        AdRequestReporter.getInstance().reportError(zoneId, AdNetworkEnum.TAPSELL, error);
        ThreadHelper.run(() -> callback.error(error));
    }
}
