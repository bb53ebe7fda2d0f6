/*
 * Loads a regular and a bold Typeface for each of six bundled font families from the app's assets,
 * then hands them out by family name. getTypeface maps a name and a bold flag to one of the twelve
 * preloaded faces. getSelectedTypeface and getSelectedFontName first let a font name stored in the
 * default SharedPreferences override the name the caller passes. Because the faces are built once,
 * in the constructor, every later lookup reads a field and does no asset I/O.
 */
package ir.almelix.mpapp.libraries;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

public final class FontManager {
    public final Typeface vazir;
    public final Typeface vazirBold;
    public final Typeface shabnam;
    public final Typeface shabnamBold;
    public final Typeface sahel;
    public final Typeface sahelBold;
    public final Typeface yekan;
    public final Typeface yekanBold;
    public final Typeface sans;
    public final Typeface sansBold;
    public final Typeface dana;
    public final Typeface danaBold;
    public final Context context;

    /**
     * Loads all twelve faces at construction, so the cost of reading the assets falls on whoever
     * creates the manager, and all the files must be present in the assets.
     */
    public FontManager(Context context) {
        vazir = Typeface.createFromAsset(context.getAssets(), "fonts/vazir.ttf");
        vazirBold = Typeface.createFromAsset(context.getAssets(), "fonts/vazirb.ttf");
        shabnam = Typeface.createFromAsset(context.getAssets(), "fonts/shabnam.ttf");
        shabnamBold = Typeface.createFromAsset(context.getAssets(), "fonts/shabnamb.ttf");
        sahel = Typeface.createFromAsset(context.getAssets(), "fonts/sahel.ttf");
        sahelBold = Typeface.createFromAsset(context.getAssets(), "fonts/sahelb.ttf");
        yekan = Typeface.createFromAsset(context.getAssets(), "fonts/yekan.ttf");
        yekanBold = Typeface.createFromAsset(context.getAssets(), "fonts/yekanb.ttf");
        sans = Typeface.createFromAsset(context.getAssets(), "fonts/sans.ttf");
        sansBold = Typeface.createFromAsset(context.getAssets(), "fonts/sansb.ttf");
        dana = Typeface.createFromAsset(context.getAssets(), "fonts/dana.ttf");
        danaBold = Typeface.createFromAsset(context.getAssets(), "fonts/danab.ttf");
        this.context = context;
    }

    /**
     * Returns one of the six families in the requested weight. For example, ("sahel", true) gives
     * sahelBold and ("dana", false) gives dana. An unknown name keeps the bold Vazir default even
     * when isBold is false, so ("arial", false) gives vazirBold. A null name throws
     * NullPointerException, because the switch is on a String.
     */
    public Typeface getTypeface(String name, boolean isBold) {
        // unknown names fall back to bold Vazir
        Typeface tp = vazirBold;
        if (isBold) {
            switch (name) {
                case "shabnam":
                    tp = shabnamBold;
                    break;
                case "sahel":
                    tp = sahelBold;
                    break;
                case "vazir":
                    tp = vazirBold;
                    break;
                case "yekan":
                    tp = yekanBold;
                    break;
                case "sans":
                    tp = sansBold;
                    break;
                case "dana":
                    tp = danaBold;
                    break;
            }
        } else {
            switch (name) {
                case "shabnam":
                    tp = shabnam;
                    break;
                case "sahel":
                    tp = sahel;
                    break;
                case "vazir":
                    tp = vazir;
                    break;
                case "yekan":
                    tp = yekan;
                    break;
                case "sans":
                    tp = sans;
                    break;
                case "dana":
                    tp = dana;
                    break;
            }
        }
        return tp;
    }

    /**
     * A non-empty "user_selected_font" preference replaces the name the caller asked for. For
     * example, with the preference set to "yekan", a call with ("sahel", false) returns yekan. A
     * missing key reads as "", so the caller's name is used.
     */
    public Typeface getSelectedTypeface(String name, boolean isBold) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String selectedFontName = preferences.getString("user_selected_font", "");
        if (!selectedFontName.equals("")) {
            name = selectedFontName;
        }
        return getTypeface(name, isBold);
    }

    /**
     * Applies the same preference override as getSelectedTypeface but returns the winning name
     * instead of a Typeface.
     */
    public String getSelectedFontName(String fontName) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String selectedFontName = preferences.getString("user_selected_font", "");
        if (!selectedFontName.equals("")) {
            fontName = selectedFontName;
        }
        return fontName;
    }
}
