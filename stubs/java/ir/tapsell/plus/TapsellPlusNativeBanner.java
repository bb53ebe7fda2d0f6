// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): TapsellPlusNativeBanner.
package ir.tapsell.plus;

/**
 * A native ad taken from a network's cache, or an error in its place.
 */
public class TapsellPlusNativeBanner {
    public String adNetwork;
    public String zoneId;
    public String adNetworkZoneId;
    public String adId;
    public boolean error;
    public String errorMessage;

    public TapsellPlusNativeBanner() {
    }

    public TapsellPlusNativeBanner(boolean error, String errorMessage) {
        this.error = error;
        this.errorMessage = errorMessage;
    }
}
