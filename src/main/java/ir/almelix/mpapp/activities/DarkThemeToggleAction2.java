/*
 * Flips the dark theme setting on click unless the operating system controls the theme, then
 * recreates the activity so the new theme takes effect.
 */
package ir.almelix.mpapp.activities;

import android.os.Build;

import ir.almelix.mpapp.libraries.AppUtil;
import app.ui.listeners.ClickAction;

public final class DarkThemeToggleAction2 extends ClickAction {
    public final MainActivity mainActivity;

    public DarkThemeToggleAction2(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void perform() {
        // On Android 10 (API 29, VERSION_CODES.Q) and later, when the preferences say the OS
        // decides the theme, the toggle is refused with a message and nothing is saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && mainActivity.preferences.isDarkThemeByOs()) {
            AppUtil.showMessage(mainActivity.appConfig, mainActivity.activityRef, mainActivity.binding.mainContent.rootLayout,
                    mainActivity.appText.getDarkThemeIsControllingByOsYouCantChangeIt());
            return;
        }
        if (mainActivity.preferences.isDarkTheme()) {
            mainActivity.preferences.setDarkTheme(false);
            // Each branch also marks the change as made by the user and mirrors the new value in
            // MainActivity.darkTheme.
            mainActivity.preferences.markDarkThemeChangedByUser();
            mainActivity.darkTheme = false;
        } else {
            mainActivity.preferences.setDarkTheme(true);
            mainActivity.preferences.markDarkThemeChangedByUser();
            mainActivity.darkTheme = true;
        }
        // The flag is set before recreate() so the rebuilt activity can tell that the restart came
        // from a theme switch.
        mainActivity.preferences.setRecreateOnThemeSwitch(true);
        mainActivity.activityRef.recreate();
    }
}
