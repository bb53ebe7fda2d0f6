/*
 * Reacts to the dark-theme switch on the settings screen. It first retints the switch for its new
 * state. Then, unless the OS drives the theme, it stores the choice, applies it, and recreates the
 * screen when the stored value now differs from the one the screen started with.
 */
package ir.almelix.mpapp.activities;

import android.os.Build;
import android.widget.CompoundButton;

import ir.almelix.mpapp.libraries.AppUtil;

public final class DarkThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public DarkThemeSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppUtil.tintSwitch(
                activity.selfActivity,
                activity.binding.darkThemeSwitch,
                isChecked,
                activity.appConfig.getMainAppElementsColor()
        );
        // From API 29 on, a follow-system setting only recolors the switch and leaves the stored
        // preference untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && activity.settingsPrefs.isDarkThemeFollowingSystem()) {
            // do nothing, switch button os controlling it
        } else {
            if (!isChecked) {
                activity.settingsPrefs.setDarkThemeEnabled(false);
                activity.settingsPrefs.applyTheme();
            } else {
                activity.settingsPrefs.setDarkThemeEnabled(true);
                activity.settingsPrefs.applyTheme();
            }
            // Comparing against the value the activity was built with avoids a recreate when
            // nothing really changed, and the changed flag is set before recreating.
            if (activity.settingsPrefs.isDarkThemeEnabled() != activity.darkThemeEnabled) {
                activity.settingsPrefs.setThemeChanged(true);
                activity.thisActivity.recreate();
            }
        }
    }
}
