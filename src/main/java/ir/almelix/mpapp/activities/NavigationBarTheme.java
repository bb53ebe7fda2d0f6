/*
 * Holds two separate jobs: a static helper that paints the window's navigation bar with the
 * configured colour, and an ExoPlayer Bundleable creator that rebuilds a Timeline.Period from a
 * Bundle. Each key is a field index turned into a string by Util.intToStringMaxRadix, so the
 * indexes 0 to 4 must match those used when the period was written.
 */
package ir.almelix.mpapp.activities;

import android.os.Bundle;
import android.view.Window;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.Util;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.AppConfig;

public final class NavigationBarTheme implements Bundleable.Creator<Timeline.Period> {
    public static void applyNavigationBarColor(AppConfig appConfig, Window window) {
        window.setNavigationBarColor(AppUtil.parseColor(appConfig.getNavigationbarColor()));
    }

    // Rebuilds the instance from the values stored in the bundle.
    @Override
    public Timeline.Period fromBundle(Bundle bundle) {
        int index = bundle.getInt(Util.intToStringMaxRadix(0), 0);
        // A missing duration defaults to Long.MIN_VALUE + 1, not to zero.
        long duration = bundle.getLong(Util.intToStringMaxRadix(1), -9223372036854775807L);
        long position = bundle.getLong(Util.intToStringMaxRadix(2), 0L);
        boolean placeholder = bundle.getBoolean(Util.intToStringMaxRadix(3), false);
        Bundle bundle2 = bundle.getBundle(Util.intToStringMaxRadix(4));
        // Without a nested bundle at key 4, the period gets AdPlaybackState.NONE.
        AdPlaybackState mediaMetadata = bundle2 != null ? AdPlaybackState.CREATOR.fromBundle(bundle2) : AdPlaybackState.NONE;
        Timeline.Period instance = new Timeline.Period();
        // The id and uid are set to null, because neither is read from the bundle.
        instance.set(null, null, index, duration, position, mediaMetadata, placeholder);
        return instance;
    }
}
