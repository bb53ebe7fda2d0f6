// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): adnetwork.general.AdRequestCallback.
package ir.tapsell.plus.adnetwork.general;

import ir.tapsell.plus.model.AdNetworkEnum;

/**
 * Answer of a network to a request: a cached response with its id, an ad already loaded, or an
 * error.
 */
public interface AdRequestCallback {
    void onResponse(AdNetworkEnum network, String adNetworkZoneId, String responseId);

    void onSuccess(AdNetworkEnum network);

    void onError(String error);
}
