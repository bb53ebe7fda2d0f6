// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): AdShowListener.
package ir.tapsell.plus;

/**
 * Events of an ad being shown.
 */
public abstract class AdShowListener {
    public void onOpened() {
    }

    public void onClosed() {
    }

    public void onRewarded() {
    }

    public void onError(String message) {
    }
}
