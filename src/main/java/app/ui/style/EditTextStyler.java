/*
 * Gives input fields the configured app font by passing every call to TextUtil.applyFont with its
 * arguments unchanged; the three public methods differ only in name.
 */
package app.ui.style;

import android.widget.TextView;

import ir.almelix.mpapp.activities.TextUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;

/**
 * Gives an input field the configured app font, in bold or regular (as TextUtil.applyFont).
 */
public final class EditTextStyler {

    /**
     * appConfig and fontProvider go straight through, so any null handling is TextUtil's.
     */
    public static void applyFont(AppConfig appConfig, FontManager fontProvider, boolean bold, TextView textView) {
        TextUtil.applyFont(appConfig, fontProvider, bold, textView);
    }

    public static void applyStyle(AppConfig appConfig, FontManager fontProvider, boolean bold, TextView textView) {
        applyFont(appConfig, fontProvider, bold, textView);
    }

    public static void apply(AppConfig appConfig, FontManager fontProvider, boolean bold, TextView textView) {
        applyFont(appConfig, fontProvider, bold, textView);
    }
}
