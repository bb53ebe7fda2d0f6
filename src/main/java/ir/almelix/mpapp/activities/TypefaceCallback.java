/*
 * Holds a static font helper alongside an ExoPlayer ListenerSet.Event whose constructor ignores
 * its arguments. applyFont asks FontManager for the typeface matching the input and the bold flag,
 * sets it on the TextView, then returns the app config's environment font name rather than the
 * input it was given.
 */
package ir.almelix.mpapp.activities;

import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;

public final class TypefaceCallback implements ListenerSet.Event {
    public TypefaceCallback(AnalyticsListener.EventTime eventInfo, MediaMetadata player) {
    }

    public static String applyFont(FontManager fontManager, String input, boolean isBold, TextView textView, AppConfig appConfig) {
        Typeface typeface = fontManager.getTypeface(input, isBold);
        textView.setTypeface(typeface);
        return appConfig.getFontOfAppEnvironment();
    }

    @Override
    public void invoke(Object listener) {
        // Only verifies the listener's type and that it is not null.
        ((AnalyticsListener) listener).getClass();
    }
}
