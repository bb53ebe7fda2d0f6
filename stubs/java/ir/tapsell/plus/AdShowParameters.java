// Stand-in for Tapsell Plus (ir.tapsell.plus:tapsell-plus-sdk-android, not served): its ad show parameters.
package ir.tapsell.plus;

import android.view.ViewGroup;

/**
 * What a show call needs: the response to show, the listener for its events and, for native ads,
 * the view that holds the ad.
 */
public class AdShowParameters {
    public String responseId;
    public AdShowListener listener;
    public ViewGroup adHolder;
}
