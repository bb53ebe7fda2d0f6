// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): adnetwork.general.AdResponseListener.
package ir.tapsell.plus.adnetwork.general;

/**
 * Answer of a loader: the loaded ad or an error.
 */
public interface AdResponseListener {
    void onResponse(AdResponse response);

    void onError(String error);
}
