// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): its request reporter.
package ir.tapsell.plus;

import ir.tapsell.plus.model.AdNetworkEnum;

/**
 * Records requests, responses and errors per zone; here they go to the log.
 */
public final class AdRequestReporter {
    private static final AdRequestReporter instance = new AdRequestReporter();

    public static AdRequestReporter getInstance() {
        return instance;
    }

    public void reportRequest(String zoneId, AdNetworkEnum network) {
        Logger.debug(false, "AdRequestReporter", "request " + network + " " + zoneId);
    }

    public void reportResponse(String zoneId, AdNetworkEnum network) {
        Logger.debug(false, "AdRequestReporter", "response " + network + " " + zoneId);
    }

    public void reportError(String zoneId, AdNetworkEnum network, String error) {
        Logger.debug(false, "AdRequestReporter", "error " + network + " " + zoneId + ": " + error);
    }
}
