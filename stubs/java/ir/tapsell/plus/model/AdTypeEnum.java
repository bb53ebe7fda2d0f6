// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): model.AdTypeEnum.
package ir.tapsell.plus.model;

/**
 * The kinds of full-screen and native ads.
 */
public enum AdTypeEnum {
    REWARDED_VIDEO, INTERSTITIAL, NATIVE
}
