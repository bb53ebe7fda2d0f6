package app.ui.systembars;

import android.view.View;
import android.view.Window;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.AppConfig;

/**
 * Gives the navigation bar its dark-theme look on API 27 and later: the given system UI flags
 * (the caller has already cleared the light-navigation-bar bit) and the dark-theme action bar
 * colour.
 */
public final class NavigationBarHelper {

    public static void applyDark(View decorView, int systemUiVisibility, AppConfig appConfig, Window window) {
        // This replaces the whole flag set at once, so systemUiVisibility must already hold every
        // bit the caller wants to keep, not just lack the light-navigation-bar bit.
        decorView.setSystemUiVisibility(systemUiVisibility);
        window.setNavigationBarColor(AppUtil.parseColor(appConfig.getDarkThemeMainActionbarBackgroundColor()));
    }

    /**
     * This and the two methods below do exactly what applyDark does, only under other names.
     */
    public static void apply(View decorView, int systemUiVisibility, AppConfig appConfig, Window window) {
        applyDark(decorView, systemUiVisibility, appConfig, window);
    }

    public static void applyDarkMode(View decorView, int systemUiVisibility, AppConfig appConfig, Window window) {
        applyDark(decorView, systemUiVisibility, appConfig, window);
    }

    public static void applyDarkNavigationBar(View decorView, int systemUiVisibility, AppConfig appConfig, Window window) {
        applyDark(decorView, systemUiVisibility, appConfig, window);
    }
}
