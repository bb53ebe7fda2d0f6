package app.ui.style;

import android.graphics.Typeface;
import android.widget.TextView;

import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;

/**
 * Styles a run of text views one after another: each call gives the view the typeface handed in
 * and returns the app's font in the weight the next view needs.
 */
public final class TypefaceChain {

    public static Typeface apply(TextView textView, Typeface typeface, AppConfig appConfig, FontManager fontManager, boolean nextIsBold) {
        textView.setTypeface(typeface);
        // The returned font is meant for the next view in the run, not this one, and nextIsBold
        // picks its weight.
        return fontManager.getTypeface(appConfig.getFontOfAppEnvironment(), nextIsBold);
    }
}
