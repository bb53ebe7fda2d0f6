// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): TapsellPlusBannerType.
package ir.tapsell.plus;

/**
 * Banner sizes in dp, width x height.
 */
public enum TapsellPlusBannerType {
    BANNER_320x50, BANNER_320x100, BANNER_300x250, BANNER_468x60, BANNER_728x90
}
