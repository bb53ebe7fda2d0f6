// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): the AdMob adapter's AdMobResponseListener.
package ir.tapsell.plus.imp.admob;

/**
 * Answer of an AdMob loader: the loaded ad or an error.
 */
public interface AdMobResponseListener {
    void onResponse(AdMobResponse response);

    void onError(String error);
}
