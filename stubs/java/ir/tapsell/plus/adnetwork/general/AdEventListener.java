// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): adnetwork.general.AdEventListener.
package ir.tapsell.plus.adnetwork.general;

/**
 * Events a network's loader reports for a shown ad, by the network's zone id.
 */
public interface AdEventListener {
    void onOpened(String zone);

    void onClosed(String zone);

    void onRewarded(String zone);

    void onError(String zone, String error);
}
