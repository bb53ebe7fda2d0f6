/*
 * Holds two separate helpers: a static test of the screenshot-prevention setting, and an ExoPlayer
 * Bundleable creator that rebuilds a Tracks.Group from a Bundle.
 */
package ir.almelix.mpapp.activities;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.MoreObjects;

import ir.almelix.mpapp.models.AppConfig;

public final class ScreenshotPolicyChecker implements Bundleable.Creator<Tracks.Group> {

    /**
     * The setting is trimmed before an exact, case-sensitive comparison, so " 1 " matches "1".
     */
    public static boolean matchesScreenshotPolicy(AppConfig config, String expectedValue) {
        return config.getPreventTakeScreenshotAndScreenRecord().trim().equals(expectedValue);
    }

    // Rebuilds a track group entry from its bundled form, defaulting missing arrays to the group's length.
    @Override
    public Tracks.Group fromBundle(Bundle bundle) {
        Bundleable.Creator<TrackGroup> creatorType = TrackGroup.CREATOR;
        Bundle nestedBundle = bundle.getBundle(Util.intToStringMaxRadix(0));
        // Throws NullPointerException when the bundle has no nested group entry.
        nestedBundle.getClass();
        TrackGroup trackGroupArray = creatorType.fromBundle(nestedBundle);
        int[] selectedPositions = bundle.getIntArray(Util.intToStringMaxRadix(1));
        int length = trackGroupArray.length;
        // Missing arrays default to zero-filled ones of the group's length, so a 3-track group
        // gives [0,0,0] and [false,false,false].
        int[] rendererPositions = MoreObjects.firstNonNull(selectedPositions, new int[length]);
        boolean[] flags = MoreObjects.firstNonNull(bundle.getBooleanArray(Util.intToStringMaxRadix(3)), new boolean[length]);
        // An absent flag reads as false.
        boolean hasExplicitEntries = bundle.getBoolean(Util.intToStringMaxRadix(4), false);
        return new Tracks.Group(trackGroupArray, hasExplicitEntries, rendererPositions, flags);
    }
}
