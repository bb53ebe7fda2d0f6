package ir.almelix.mpapp.activities;

import android.os.Bundle;
import android.view.Window;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.AppConfig;

/**
 * Holds the navigation bar color helper and a Bundle reader for a player object.
 */
public final class NavigationBarTheme implements com.google.android.exoplayer2.f_2.a_2 {
    public static void applyNavigationBarColor(AppConfig appConfig, Window window) {
        window.setNavigationBarColor(AppUtil.parseColor(appConfig.getNavigationbarColor()));
    }

    // Rebuilds the instance from the values stored in the bundle.
    @Override
    public com.google.android.exoplayer2.f_2 b(Bundle bundle) {
        int index = bundle.getInt(com.google.android.exoplayer2.f0_2.b_2.h, 0);
        // The Long.MIN_VALUE plus one default is the marker for an unset time.
        long duration = bundle.getLong(com.google.android.exoplayer2.f0_2.b_2.i, -9223372036854775807L);
        long position = bundle.getLong(com.google.android.exoplayer2.f0_2.b_2.j, 0L);
        boolean placeholder = bundle.getBoolean(com.google.android.exoplayer2.f0_2.b_2.k, false);
        Bundle bundle2 = bundle.getBundle(com.google.android.exoplayer2.f0_2.b_2.l);
        // With no nested bundle the shared default metadata is used instead of a new one.
        t4.a_2 mediaMetadata = bundle2 != null ? (t4.a_2) t4.a_2.m.b(bundle2) : t4.a_2.g;
        com.google.android.exoplayer2.f0_2.b_2 instance = new com.google.android.exoplayer2.f0_2.b_2();
        instance.k(null, null, index, duration, position, mediaMetadata, placeholder);
        return instance;
    }
}
