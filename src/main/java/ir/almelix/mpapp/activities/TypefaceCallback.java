package ir.almelix.mpapp.activities;

import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.exoplayer2.r_2;

import eventbus.ListenerGroup;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;
import playback.PlaybackListener;

public final class TypefaceCallback implements ListenerGroup.Event {
    public TypefaceCallback(PlaybackListener.EventInfo eventInfo, r_2 player) {
    }

    public static String applyFont(FontManager fontManager, String input, boolean isBold, TextView textView, AppConfig appConfig) {
        Typeface typeface = fontManager.getTypeface(input, isBold);
        textView.setTypeface(typeface);
        return appConfig.getFontOfAppEnvironment();
    }

    @Override
    public void invoke(Object listener) {
        // Only verifies the listener's type and that it is not null.
        ((PlaybackListener) listener).getClass();
    }
}
