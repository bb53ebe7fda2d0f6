package compat;

import android.os.LocaleList;

/**
 * Wraps the platform's LocaleList; equality, hash code and text come from the wrapped list.
 */
public final class PlatformLocaleListWrapper implements LocaleListWrapper {
    public final LocaleList localeList;

    public PlatformLocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public Object getPlatformList() {
        return localeList;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the wrapped lists, so wrappers of equal LocaleLists are equal.
        return localeList.equals(((LocaleListWrapper) obj).getPlatformList());
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: equal wrapped lists give equal hash codes.
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
