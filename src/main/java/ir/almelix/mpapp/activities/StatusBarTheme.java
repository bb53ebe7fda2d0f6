package ir.almelix.mpapp.activities;

import android.os.Bundle;
import android.view.Window;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.AppConfig;

/**
 * Holds the status bar color helper and a Bundle reader for a player window object.
 */
public final class StatusBarTheme implements com.google.android.exoplayer2.f_2.a_2 {
    public static void applyStatusBarColor(AppConfig appConfig, Window window) {
        window.setStatusBarColor(AppUtil.parseColor(appConfig.getNotificationbarColor()));
    }

    // Rebuilds the instance from the values stored in the bundle.
    @Override
    public com.google.android.exoplayer2.f_2 b(Bundle bundle) {
        Bundle itemBundle = bundle.getBundle(com.google.android.exoplayer2.f0_2.d_2.u);
        // A missing item bundle falls back to the shared default item.
        com.google.android.exoplayer2.q_2 item = itemBundle != null
                ? (com.google.android.exoplayer2.q_2) com.google.android.exoplayer2.q_2.n.b(itemBundle)
                : com.google.android.exoplayer2.q_2.g;
        // The three times default to Long.MIN_VALUE plus one, the unset marker; duration uses the
        // same default.
        long startTime = bundle.getLong(com.google.android.exoplayer2.f0_2.d_2.v, -9223372036854775807L);
        long windowStartTime = bundle.getLong(com.google.android.exoplayer2.f0_2.d_2.w, -9223372036854775807L);
        long offsetTime = bundle.getLong(com.google.android.exoplayer2.f0_2.d_2.x, -9223372036854775807L);
        boolean seekable = bundle.getBoolean(com.google.android.exoplayer2.f0_2.d_2.y, false);
        boolean dynamic = bundle.getBoolean(com.google.android.exoplayer2.f0_2.d_2.z, false);
        Bundle configBundle = bundle.getBundle(com.google.android.exoplayer2.f0_2.d_2.A);
        // Config stays null when no bundle is stored, unlike the item, which gets a default.
        com.google.android.exoplayer2.q_2.e_2 config = configBundle != null
                ? (com.google.android.exoplayer2.q_2.e_2) com.google.android.exoplayer2.q_2.e_2.l.b(configBundle) : null;
        boolean placeholder = bundle.getBoolean(com.google.android.exoplayer2.f0_2.d_2.B, false);
        long defaultPosition = bundle.getLong(com.google.android.exoplayer2.f0_2.d_2.C, 0L);
        long duration = bundle.getLong(com.google.android.exoplayer2.f0_2.d_2.D, -9223372036854775807L);
        // First and last index both default to 0, a single period.
        int firstIndex = bundle.getInt(com.google.android.exoplayer2.f0_2.d_2.E, 0);
        int lastIndex = bundle.getInt(com.google.android.exoplayer2.f0_2.d_2.F, 0);
        long firstPosition = bundle.getLong(com.google.android.exoplayer2.f0_2.d_2.G, 0L);
        com.google.android.exoplayer2.f0_2.d_2 instance = new com.google.android.exoplayer2.f0_2.d_2();
        instance.b(com.google.android.exoplayer2.f0_2.d_2.s, item, null, startTime, windowStartTime, offsetTime, seekable, dynamic, config, defaultPosition, duration, firstIndex, lastIndex, firstPosition);
        // Placeholder is set after b(), so the call cannot overwrite it.
        instance.l = placeholder;
        return instance;
    }
}
