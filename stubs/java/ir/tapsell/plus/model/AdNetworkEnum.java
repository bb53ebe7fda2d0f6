// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): model.AdNetworkEnum.
package ir.tapsell.plus.model;

/**
 * The ad networks.
 */
public enum AdNetworkEnum {
    TAPSELL, AD_MOB
}
