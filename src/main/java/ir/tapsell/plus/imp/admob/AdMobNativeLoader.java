/*
 * Loads AdMob unified native ads and hands them to NativeManager for display. requestNativeAd
 * passes the load to ThreadHelper.run. loadNativeAd builds an AdLoader whose success path wraps
 * the ad in an AdMobResponse tagged with the network zone id, and whose failure path passes a text
 * error code to the same listener. The class keeps no state between calls.
 */
package ir.tapsell.plus.imp.admob;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.DebugLogger;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.AdShowParameters;
import ir.tapsell.plus.ConfigManager;
import ir.tapsell.plus.ThreadHelper;

public class AdMobNativeLoader {
    public void showNativeAd(Context context, AdShowParameters adShowRequestBuilder, AdMobResponse responseData, String id) {
        Logger.debug(false, "AdmobNativeBanner", "show");
        // Without a holder, nothing is passed to NativeManager. The show listener gets one error
        // and is then cleared.
        if (adShowRequestBuilder.adHolder == null) {
            deliverError(adShowRequestBuilder, "Ad holder is null");
            return;
        }
        NativeManager.showNativeAd(context, adShowRequestBuilder, id, responseData.nativeAd);
    }

    public void requestNativeAd(final Context context, final String adNetworkZoneId, final AdMobResponseListener responseListener) {
        Logger.debug(false, "AdmobNativeBanner", "request");
        // The load is handed to ThreadHelper.run instead of being started inline on the calling
        // thread.
        ThreadHelper.run(new Runnable() {
            @Override
            public void run() {
                loadNativeAd(context, adNetworkZoneId, responseListener);
            }
        });
    }

    private void loadNativeAd(Context context, final String adNetworkZoneId, final AdMobResponseListener responseListener) {
        Bundle extras = new Bundle();
        // "npa" set to "1" is added only when non-personalized ads are configured. Otherwise the
        // extras bundle goes out empty.
        if (ConfigManager.getInstance().nonPersonalizedAds) {
            extras.putString("npa", "1");
        }
        AdLoader builder = new AdLoader.Builder(context, adNetworkZoneId)
                .forUnifiedNativeAd(unifiedNativeAd -> notifyLoaded(responseListener, adNetworkZoneId, unifiedNativeAd))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Logger.info("AdmobNativeBanner", "onFailed " + errorCode);
                        // The error text includes the SDK code, for example "onAdFailedToLoad 3"
                        // for code 3.
                        responseListener.onError("onAdFailedToLoad " + errorCode);
                    }

                    @Override
                    public void onAdClicked() {
                        // Clicks are only logged and are not passed to any listener.
                        Logger.info("AdmobNativeBanner", "onAdClicked ");
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder()
                        .build()).build();
        AdRequest adRequestAdmob = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        // One request is sent per load call. The resulting ad or error arrives later through the
        // callbacks set on the AdLoader.
        builder.loadAd(adRequestAdmob);
    }

    public static void notifyLoaded(AdMobResponseListener responseListener, final String adNetworkZoneId, final UnifiedNativeAd unifiedNativeAdAd) {
        onResponse(responseListener, adNetworkZoneId, unifiedNativeAdAd);
    }

    private static void onResponse(AdMobResponseListener responseListener, String adNetworkZoneId, UnifiedNativeAd unifiedNativeAd) {
        Logger.debug(false, "AdmobNativeBanner", "onResponse");
        // The network zone id is stored as the response's zoneId, which AdMobImp.takeNativeBanner
        // later copies into the banner descriptor.
        AdMobResponse responseDataNative = new AdMobResponse(unifiedNativeAd,
                adNetworkZoneId);
        responseListener.onResponse(responseDataNative);
    }

    private void deliverError(AdShowParameters adShowRequestBuilder, String error) {
        DebugLogger.log("deliver error ", error, false,
                "AdmobNativeBanner");
        if (adShowRequestBuilder.listener != null) {
            adShowRequestBuilder.listener.onError(error);
            // Cleared after one error, so the same parameters object does not report twice.
            adShowRequestBuilder.listener = null;
        }
    }
}
