/*
 * Reacts to the "dark theme by OS" switch on the settings screen. From API level Q it tints the
 * switch, stores the choice, dims and locks the manual dark-theme row while the OS is in control,
 * and sets the manual switch from the night_mode resource. It recreates the activity only when
 * that changes the theme. Below Q it only shows a message.
 */
package ir.almelix.mpapp.activities;

import android.os.Build;
import android.widget.CompoundButton;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;

public final class DarkModeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public DarkModeSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppUtil.tintSwitch(activity.selfActivity, activity.binding.darkByOsSwitch, isChecked, activity.appConfig.getMainAppElementsColor());

            // When off, the manual dark-theme row returns to full opacity and its switch is
            // enabled again. When on, the row is dimmed to half opacity and its switch is
            // disabled, so the user can't override the OS.
            if (!isChecked) {
                activity.settingsPrefs.setDarkThemeByOs(false);
                activity.binding.darkThemeRow.setAlpha(1f);
                activity.binding.darkThemeSwitch.setEnabled(true);
            } else {
                activity.settingsPrefs.setDarkThemeByOs(true);
                activity.binding.darkThemeRow.setAlpha(0.5f);
                activity.binding.darkThemeSwitch.setEnabled(false);
            }

            // The night_mode string resource is compared with "night" to decide whether the OS
            // theme is dark.
            String modeValue = activity.thisActivity.getResources().getString(R.string.night_mode);
            // This is read before the manual switch is changed, so the check below compares
            // against the theme that was in effect.
            boolean currentIsDark = activity.settingsPrefs.isDarkTheme();
            boolean newIsDark;

            if (modeValue.equals("night")) {
                newIsDark = true;
                activity.binding.darkThemeSwitch.setChecked(true);
            } else {
                newIsDark = false;
                activity.binding.darkThemeSwitch.setChecked(false);
            }

            // Recreation happens only while OS control is on and the OS theme differs from the
            // stored one. For example, stored light with night_mode "night" gives true != false,
            // so themeChanged is set and the activity is rebuilt. Turning OS control off never
            // recreates here.
            if (activity.settingsPrefs.isDarkThemeByOs()) {
                if (newIsDark != currentIsDark) {
                    activity.settingsPrefs.setThemeChanged(true);
                    activity.thisActivity.recreate();
                }
            }
        } else {
            AppUtil.showMessage(
                    activity.appConfig,
                    activity.thisActivity,
                    activity.binding.rootLayout,
                    "Dark Theme By OS is not available in pre Android 9");
        }
    }
}
