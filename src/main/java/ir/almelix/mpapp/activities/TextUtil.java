/*
 * Small text helpers for the activities: they apply the app font to a TextView, join two strings
 * and show a message as a long toast.
 */
package ir.almelix.mpapp.activities;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;
import android.widget.Toast;

import ixnorel.Helper;

import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;

public final class TextUtil {
    public static void applyFont(AppConfig appConfig, FontManager fontProvider, boolean bold, TextView textView) {
        // The typeface comes from the FontManager for the font named in the app config, in bold or
        // regular.
        Typeface typeface = fontProvider.getTypeface(appConfig.getFontOfAppEnvironment(), bold);
        textView.setTypeface(typeface);
    }

    public static void applyTypeface(AppConfig appConfig, FontManager fontProvider, boolean bold, TextView textView) {
        applyFont(appConfig, fontProvider, bold, textView);
    }

    /**
     * Returns the builder rather than a string, so the caller can keep appending.
     */
    public static StringBuilder appendPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * sizeHint is only the starting capacity; a negative value makes the StringBuilder constructor
     * throw.
     */
    public static String concatWithCapacity(int sizeHint, String first, String second) {
        return new StringBuilder(sizeHint).append(first).append(second).toString();
    }

    /**
     * Shows a message of the given kind as a long toast: its title, then its text.
     */
    public static void showMessage(Helper.MessageType type, Activity activity, String title, String message) {
        Toast.makeText(activity, title + "\n" + message, Toast.LENGTH_LONG).show();
    }
}
