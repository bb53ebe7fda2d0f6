// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): TapsellPlus.
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import ir.tapsell.plus.model.AdNetworkEnum;

/**
 * Ads entry point. No ad network answers here, so every request reports that no ad is available
 * and banners show nothing; callbacks run on the main thread, as the SDK's do.
 */
public final class TapsellPlus {
    private static String appKey;

    private TapsellPlus() {
    }

    public static void initialize(Context context, String key) {
        appKey = key;
        Logger.info("TapsellPlus", "initialize");
    }

    public static void requestInterstitial(Activity activity, String zoneId, AdRequestCallback callback) {
        noAd(zoneId, callback);
    }

    public static void requestRewardedVideo(Activity activity, String zoneId, AdRequestCallback callback) {
        noAd(zoneId, callback);
    }

    public static void showBannerAd(Activity activity, ViewGroup container, String zoneId, TapsellPlusBannerType bannerType,
            AdRequestCallback callback) {
        noAd(zoneId, callback);
    }

    public static void showAd(Activity activity, String zoneId, AdShowListener listener) {
        ThreadHelper.run(() -> listener.onError("Ad is not ready"));
    }

    private static void noAd(String zoneId, AdRequestCallback callback) {
        String error = appKey == null ? "Tapsell Plus is not initialized" : "No ad available";
        AdRequestReporter.getInstance().reportError(zoneId, AdNetworkEnum.TAPSELL, error);
        ThreadHelper.run(() -> callback.error(error));
    }
}
