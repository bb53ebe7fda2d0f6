package icu;

import android.icu.util.ULocale;

import java.util.Locale;

/**
 * ICU locale lookups used to compare the scripts of two locales.
 */
public final class IcuLocaleHelper {

    private IcuLocaleHelper() {
    }

    public static ULocale forLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    /**
     * Fills in a missing script and region, e.g. "fa" becomes "fa_Arab_IR", so two bare languages
     * can be compared by script.
     */
    public static ULocale addLikelySubtags(ULocale locale) {
        return ULocale.addLikelySubtags(locale);
    }

    public static String getScript(ULocale locale) {
        return locale.getScript();
    }
}
