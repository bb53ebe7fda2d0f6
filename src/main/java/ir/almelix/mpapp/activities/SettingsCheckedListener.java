/*
 * Reacts to the keep-light switch on the settings screen. It tints the switch for the new state
 * using the app's main element color and stores that state in the settings preferences.
 */
package ir.almelix.mpapp.activities;

import android.widget.CompoundButton;

import ir.almelix.mpapp.libraries.AppUtil;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public SettingsCheckedListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsActivity a = activity;
        AppUtil.tintSwitch(a.selfActivity, a.binding.keepLightSwitch, isChecked, a.appConfig.getMainAppElementsColor());
        if (!isChecked) {
            a.settingsPrefs.setKeepLight(false);
        } else {
            a.settingsPrefs.setKeepLight(true);
        }
    }
}
