package ir.almelix.mpapp.activities;

import android.os.Bundle;
import android.view.Window;

import com.google.android.exoplayer2.Bundleable;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.AppConfig;

public final class PlayerTrackHelper implements Bundleable.Creator, p4.b_2.a_2 {

    /**
     * The navigation bar always uses the dark-theme action bar colour, whatever the current theme.
     */
    public static void setNavigationBarColor(AppConfig appConfig, Window window) {

        window.setNavigationBarColor(AppUtil.parseColor(appConfig.getDarkThemeMainActionbarBackgroundColor()));
    }

    // accepts the frame ids "COMM" and "MLLT"; with major version 2 the first three characters suffice
    @Override
    public boolean a(int majorVersion, int id0, int id1, int id2, int id3) {
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        com.google.common.collect.k_2 windows = com.google.android.exoplayer2.f0_2.a(com.google.android.exoplayer2.f0_2.d_2.U,
                n5.b_2.a(bundle, com.google.android.exoplayer2.f0_2.b));

        com.google.common.collect.k_2 periods = com.google.android.exoplayer2.f0_2.a(com.google.android.exoplayer2.f0_2.b_2.m,
                n5.b_2.a(bundle, com.google.android.exoplayer2.f0_2.c));

        int[] intArray = bundle.getIntArray(com.google.android.exoplayer2.f0_2.d);
        // With three windows and no stored array, the order becomes {0, 1, 2}.
        if (intArray == null) {
            // no stored order: keep the items in their natural order
            int count = windows.d;
            intArray = new int[count];
            for (int i = 0; i < count; i++) {
                intArray[i] = i;
            }
        }
        return new com.google.android.exoplayer2.f0_2.c_2(windows, periods, intArray);
    }
}
