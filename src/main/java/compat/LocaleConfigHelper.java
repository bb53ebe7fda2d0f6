/*
 * Reads a Configuration's locale list, and sets it from an AppLocaleList by unwrapping the
 * platform LocaleList held by its impl.
 */
package compat;

import android.content.res.Configuration;
import android.os.LocaleList;

public final class LocaleConfigHelper {

    public static LocaleList getLocaleList(Configuration conf) {
        return conf.getLocales();
    }

    public static void setLocales(Configuration conf, AppLocaleList locales) {
        // The cast expects getPlatformList to return an android.os.LocaleList; any other type
        // throws ClassCastException.
        LocaleList localeList = (LocaleList) locales.impl.getPlatformList();
        conf.setLocales(localeList);
    }

}
