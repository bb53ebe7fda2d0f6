/*
 * Click action for the dark-theme row on the settings screen that flips the stored dark-theme
 * preference, applies it and moves the switch to match.
 */
package ir.almelix.mpapp.activities;

import android.os.Build;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.libraries.AppUtil;

public final class DarkThemeToggleAction extends ClickAction {

    public final SettingsActivity activity;

    public DarkThemeToggleAction(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // On API 29 and later with follow-system on, it shows a message instead and returns
        // without changing anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && activity.settingsPrefs.isDarkThemeFollowingSystem()) {
            AppUtil.showMessage(
                    activity.appConfig,
                    activity.thisActivity,
                    activity.binding.messageView,
                    activity.appText.getDarkThemeIsControllingByOsYouCantChangeIt()
            );
            return;
        }

        if (activity.settingsPrefs.isDarkThemeEnabled()) {
            // If a checked-change listener such as DarkThemeSwitchListener is attached to the
            // switch, setChecked runs it too, so that listener also writes and applies the same
            // value.
            activity.binding.darkThemeSwitch.setChecked(false);
            activity.settingsPrefs.setDarkThemeEnabled(false);
            activity.settingsPrefs.applyTheme();
        } else {
            activity.binding.darkThemeSwitch.setChecked(true);
            activity.settingsPrefs.setDarkThemeEnabled(true);
            activity.settingsPrefs.applyTheme();
        }
    }
}
