// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): NativeManager.
package ir.tapsell.plus;

import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Puts a loaded AdMob native ad into the holder of the show parameters: its headline in an ad
 * view that replaces what the holder showed.
 */
public final class NativeManager {
    private NativeManager() {
    }

    public static void showNativeAd(Context context, AdShowParameters parameters, String id, UnifiedNativeAd nativeAd) {
        if (nativeAd == null) {
            if (parameters.listener != null) {
                parameters.listener.onError("Ad is not ready");
            }
            return;
        }
        Context viewContext = context != null ? context : parameters.adHolder.getContext();
        UnifiedNativeAdView adView = new UnifiedNativeAdView(viewContext);
        TextView headline = new TextView(viewContext);
        headline.setText(nativeAd.getHeadline());
        adView.addView(headline);
        adView.setHeadlineView(headline);
        adView.setNativeAd(nativeAd);
        parameters.adHolder.removeAllViews();
        parameters.adHolder.addView(adView);
        if (parameters.listener != null) {
            parameters.listener.onOpened();
        }
    }
}
