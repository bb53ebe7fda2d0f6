/*
 * Wraps an android.os.LocaleList so that locale lists can be built from comma-separated language
 * tags and compared, hashed and printed through the wrapped impl. LocaleListApi forwards to the
 * platform LocaleList, and LocaleHelper forwards to Locale. LocaleHelper also decides whether a
 * supported locale can serve a desired one. It first compares the language, then the script from
 * IcuLocaleHelper's likely-subtags result, and falls back to the country when no script is found.
 */
package compat;

import android.os.LocaleList;

import java.util.Locale;

import icu.IcuLocaleHelper;

    public final class AppLocaleList {
        public final LocaleListWrapper impl;

        /**
         * Shared instance holding a list with no locales, built from an empty varargs call.
         */
        public static final AppLocaleList EMPTY = new AppLocaleList(new PlatformLocaleListWrapper(LocaleListApi.create()));

        public AppLocaleList(PlatformLocaleListWrapper platformLocaleListWrapper) {
            impl = platformLocaleListWrapper;
        }

        /**
         * Null or empty input returns the shared EMPTY instance. Otherwise a limit of -1 keeps
         * trailing empty pieces, so "en,fr," yields three entries. Repeated tags make the
         * LocaleList constructor throw IllegalArgumentException.
         */
        public static AppLocaleList forLanguageTags(String str) {
            if (str == null || str.isEmpty()) {
                return EMPTY;
            }
            String[] split = str.split(",", -1);
            int length = split.length;
            Locale[] localeArr = new Locale[length];
            for (int i = 0; i < length; i++) {
                localeArr[i] = LocaleHelper.forLanguageTag(split[i]);
            }
            return new AppLocaleList(new PlatformLocaleListWrapper(LocaleListApi.create(localeArr)));
        }

        @Override
        public final boolean equals(Object obj) {
            // Equality and the hash come only from the wrapped impl, so they agree with each other
            // as long as impl's do.
            if (!(obj instanceof AppLocaleList)) {
                return false;
            }
            return impl.equals(((AppLocaleList) obj).impl);
        }

        @Override
        public final int hashCode() {
            return impl.hashCode();
        }

        @Override
        public final String toString() {
            return impl.toString();
        }

        public static final class LocaleListApi {
            public static LocaleList create(Locale... localeArr) {
                return new LocaleList(localeArr);
            }

            public static android.os.LocaleList getAdjustedDefault() {
                return android.os.LocaleList.getAdjustedDefault();
            }

            public static android.os.LocaleList getDefault() {
                return android.os.LocaleList.getDefault();
            }
        }

        public static final class LocaleHelper {
            public static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};

            public static Locale forLanguageTag(String str) {
                return Locale.forLanguageTag(str);
            }

            // Same language and, if known, same script; pseudo-locales only match themselves.
            public static boolean matchesLanguageAndScript(Locale supported, Locale desired) {
                boolean equals = supported.equals(desired);
                boolean matches = true;
                if (equals) {
                    return true;
                }
                // Different languages never match.
                if (!supported.getLanguage().equals(desired.getLanguage())) {
                    return false;
                }
                // The pseudo-locales en-XA and ar-XB never match another locale of the same
                // language. An equal pair has already returned true above, so a pseudo-locale
                // still matches itself.
                Locale[] pseudoLocales = PSEUDO_LOCALES;
                for (Locale pseudo : pseudoLocales) {
                    if (pseudo.equals(supported)) {
                        return false;
                    }
                }
                for (Locale pseudo : pseudoLocales) {
                    if (pseudo.equals(desired)) {
                        return false;
                    }
                }
                // Both locales are expanded with likely subtags before their scripts are compared,
                // so a locale without an explicit script is compared by its inferred one.
                String script = IcuLocaleHelper.getScript(IcuLocaleHelper.addLikelySubtags(IcuLocaleHelper.forLocale(supported)));
                // With no script to compare, a supported locale that has a country matches only a
                // desired locale with the same country, and one with no country matches any
                // country.
                if (script.isEmpty()) {
                    String country = supported.getCountry();
                    return !country.isEmpty() && !country.equals(desired.getCountry()) ? false : matches;
                }
                return script.equals(IcuLocaleHelper.getScript(IcuLocaleHelper.addLikelySubtags(IcuLocaleHelper.forLocale(desired))));
            }
        }
    }
