package ir.almelix.mpapp.activities;

import android.os.Bundle;

import ir.almelix.mpapp.models.AppConfig;

public final class ScreenshotPolicyChecker implements com.google.android.exoplayer2.f_2.a_2 {

    /**
     * The config value is trimmed before the exact, case-sensitive comparison, so " 1 " matches
     * "1".
     */
    public static boolean matchesScreenshotPolicy(AppConfig config, String expectedValue) {
        return config.getPreventTakeScreenshotAndScreenRecord().trim().equals(expectedValue);
    }

    // Rebuilds a track group entry from its bundled form, defaulting missing arrays to the group's length.
    @Override
    public com.google.android.exoplayer2.f_2 b(Bundle bundle) {
        t3.s0_2 creatorType = s4.a0_2.h;
        Bundle nestedBundle = bundle.getBundle(com.google.android.exoplayer2.g0.a_2.f);
        // Forces a NullPointerException here if the nested bundle is absent, rather than failing
        // later.
        nestedBundle.getClass();
        s4.a0_2 trackGroupArray = (s4.a0_2) creatorType.b(nestedBundle);
        int[] selectedPositions = bundle.getIntArray(com.google.android.exoplayer2.g0.a_2.g);
        int length = trackGroupArray.a;
        // Both arrays fall back to zero-filled arrays sized to the group count when absent.
        int[] rendererPositions = (int[]) y6.i_2.a(selectedPositions, new int[length]);
        boolean[] flags = (boolean[]) y6.i_2.a(bundle.getBooleanArray(com.google.android.exoplayer2.g0.a_2.h), new boolean[length]);
        boolean hasExplicitEntries = bundle.getBoolean(com.google.android.exoplayer2.g0.a_2.i, false);
        return new com.google.android.exoplayer2.g0.a_2(trackGroupArray, hasExplicitEntries, rendererPositions, flags);
    }
}
