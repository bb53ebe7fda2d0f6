/*
 * Combines a static helper that paints the window's status bar with the configured
 * notification-bar colour and an ExoPlayer creator that rebuilds a Timeline.Window from a Bundle.
 * Each field is stored under the string form of its index from Util.intToStringMaxRadix, indexes 1
 * to 13. Every read has a default, so a bundle with missing keys still yields a window. The
 * rebuilt window always gets SINGLE_WINDOW_UID and a null manifest.
 */
package ir.almelix.mpapp.activities;

import android.os.Bundle;
import android.view.Window;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Util;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.AppConfig;

public final class StatusBarTheme implements Bundleable.Creator<Timeline.Window> {
    public static void applyStatusBarColor(AppConfig appConfig, Window window) {
        window.setStatusBarColor(AppUtil.parseColor(appConfig.getNotificationbarColor()));
    }

    // Rebuilds the instance from the values stored in the bundle.
    @Override
    public Timeline.Window fromBundle(Bundle bundle) {
        Bundle itemBundle = bundle.getBundle(Util.intToStringMaxRadix(1));
        // A missing item bundle falls back to MediaItem.EMPTY.
        MediaItem item = itemBundle != null
                ? MediaItem.CREATOR.fromBundle(itemBundle)
                : MediaItem.EMPTY;
        // The three time values default to Long.MIN_VALUE + 1 when absent, while the default
        // position and the first position default to 0.
        long startTime = bundle.getLong(Util.intToStringMaxRadix(2), -9223372036854775807L);
        long windowStartTime = bundle.getLong(Util.intToStringMaxRadix(3), -9223372036854775807L);
        long offsetTime = bundle.getLong(Util.intToStringMaxRadix(4), -9223372036854775807L);
        boolean seekable = bundle.getBoolean(Util.intToStringMaxRadix(5), false);
        boolean dynamic = bundle.getBoolean(Util.intToStringMaxRadix(6), false);
        Bundle configBundle = bundle.getBundle(Util.intToStringMaxRadix(7));
        // Without a live configuration bundle, config stays null.
        MediaItem.LiveConfiguration config = configBundle != null
                ? MediaItem.LiveConfiguration.CREATOR.fromBundle(configBundle) : null;
        boolean placeholder = bundle.getBoolean(Util.intToStringMaxRadix(8), false);
        long defaultPosition = bundle.getLong(Util.intToStringMaxRadix(9), 0L);
        long duration = bundle.getLong(Util.intToStringMaxRadix(10), -9223372036854775807L);
        // The first and last period indexes both default to 0, so a bare bundle gives a window
        // that covers period 0 only.
        int firstIndex = bundle.getInt(Util.intToStringMaxRadix(11), 0);
        int lastIndex = bundle.getInt(Util.intToStringMaxRadix(12), 0);
        long firstPosition = bundle.getLong(Util.intToStringMaxRadix(13), 0L);
        Timeline.Window instance = new Timeline.Window();
        instance.set(Timeline.Window.SINGLE_WINDOW_UID, item, null, startTime, windowStartTime, offsetTime, seekable, dynamic, config, defaultPosition, duration, firstIndex, lastIndex, firstPosition);
        // Placeholder is set after set(), so the call cannot overwrite it.
        instance.isPlaceholder = placeholder;
        return instance;
    }
}
