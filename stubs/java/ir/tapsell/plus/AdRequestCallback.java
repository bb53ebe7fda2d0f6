// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): AdRequestCallback.
package ir.tapsell.plus;

/**
 * Answer to an ad request: response() when an ad is ready to show, error(message) otherwise.
 */
public abstract class AdRequestCallback {
    public void response() {
    }

    public void error(String message) {
    }
}
