package ir.almelix.mpapp.activities;

import android.graphics.Typeface;
import android.widget.TextView;

import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;

/**
 * Small text helpers used by the screens.
 */
public final class TextUtil {
    public static void applyFont(AppConfig appConfig, FontManager fontProvider, boolean bold, TextView textView) {
        // The typeface comes from the app config's environment font, in bold or regular.
        Typeface typeface = fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), bold);
        textView.setTypeface(typeface);
    }

    public static StringBuilder appendPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * The size hint only presizes the builder and does not limit the result's length.
     */
    public static String concatWithCapacity(int sizeHint, String first, String second) {
        return new StringBuilder(sizeHint).append(first).append(second).toString();
    }
}
