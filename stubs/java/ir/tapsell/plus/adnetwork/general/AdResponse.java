// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): adnetwork.general.AdResponse.
package ir.tapsell.plus.adnetwork.general;

/**
 * A loaded ad kept in a network's cache; responseId is given when it is cached.
 */
public class AdResponse {
    public String responseId;
    public boolean ready;
}
