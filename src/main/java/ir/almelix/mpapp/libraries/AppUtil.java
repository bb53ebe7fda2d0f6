package ir.almelix.mpapp.libraries;

import android.graphics.Color;

/**
 * Static helpers shared by the screens: colours, numbers, formatting and small view utilities.
 */
public final class AppUtil {

    private AppUtil() {
    }

    /**
     * Parses a "#RRGGBB" / "#AARRGGBB" colour from the config; a missing or malformed value gives
     * transparent.
     */
    public static int parseColor(String color) {
        try {
            return Color.parseColor(color.trim());
        } catch (RuntimeException e) {
            return Color.TRANSPARENT;
        }
    }

    /**
     * True when the text is a whole number (an optional minus sign and digits only).
     */
    public static boolean isNumeric(String text) {
        return text != null && text.trim().matches("-?\\d+");
    }

    /**
     * Parses a whole number; anything that is not one gives 0.
     */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
