// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): the AdMob adapter's AdMobResponse.
package ir.tapsell.plus.imp.admob;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ir.tapsell.plus.adnetwork.general.AdResponse;

/**
 * A loaded AdMob ad of one kind and the AdMob unit id it was loaded for.
 */
public class AdMobResponse extends AdResponse {
    public final String zoneId;
    public UnifiedNativeAd nativeAd;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;

    public AdMobResponse(UnifiedNativeAd nativeAd, String zoneId) {
        this.nativeAd = nativeAd;
        this.zoneId = zoneId;
        ready = true;
    }

    public AdMobResponse(InterstitialAd interstitialAd, String zoneId) {
        this.interstitialAd = interstitialAd;
        this.zoneId = zoneId;
        ready = true;
    }

    public AdMobResponse(RewardedAd rewardedAd, String zoneId) {
        this.rewardedAd = rewardedAd;
        this.zoneId = zoneId;
        ready = true;
    }
}
