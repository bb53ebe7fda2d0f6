/*
 * Holds three unrelated player and UI helpers. A static method colours a window's navigation bar.
 * An ID3 frame predicate accepts two frame ids. A Bundleable creator rebuilds an ExoPlayer
 * RemotableTimeline from a Bundle. The creator reads window and period lists from binders stored
 * under the keys made by Util.intToStringMaxRadix for 0 and 1, and the shuffle order from the int
 * array stored under key 2.
 */
package ir.almelix.mpapp.activities;

import android.os.Bundle;
import android.view.Window;

import com.google.android.exoplayer2.BundleListRetriever;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.BundleUtil;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.AppConfig;

public final class PlayerTrackHelper implements Bundleable.Creator, Id3Decoder.FramePredicate {

    public static void setNavigationBarColor(AppConfig appConfig, Window window) {

        // The dark-theme action bar colour is used whatever the current theme is.
        window.setNavigationBarColor(AppUtil.parseColor(appConfig.getDarkThemeMainActionbarBackgroundColor()));
    }

    // accepts the frame ids "COMM" and "MLLT"; with major version 2 the first three characters suffice
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Frame id bytes C, O, M with majorVersion 2 pass whatever id3 holds; with majorVersion 3
        // the fourth byte must also match.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        ImmutableList<Timeline.Window> windows = BundleableUtil.fromBundleList(Timeline.Window.CREATOR,
                BundleListRetriever.getList(BundleUtil.getBinder(bundle, Util.intToStringMaxRadix(0))));

        ImmutableList<Timeline.Period> periods = BundleableUtil.fromBundleList(Timeline.Period.CREATOR,
                BundleListRetriever.getList(BundleUtil.getBinder(bundle, Util.intToStringMaxRadix(1))));

        // If this array is present it is used as stored, with no check against the window count.
        int[] intArray = bundle.getIntArray(Util.intToStringMaxRadix(2));
        if (intArray == null) {
            // no stored order: keep the items in their natural order
            int count = windows.size();
            // With 3 windows the default order is {0, 1, 2}.
            intArray = new int[count];
            for (int i = 0; i < count; i++) {
                intArray[i] = i;
            }
        }
        return new Timeline.RemotableTimeline(windows, periods, intArray);
    }
}
