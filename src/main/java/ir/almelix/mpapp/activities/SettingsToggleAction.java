/*
 * When clicked, flips the keep-light setting from its stored value, updating the switch and the
 * preference together.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class SettingsToggleAction extends ClickAction {

    public final SettingsActivity activity;

    public SettingsToggleAction(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        SettingsActivity a = activity;
        if (a.settingsPrefs.isKeepLight()) {
            // setChecked notifies the switch's OnCheckedChangeListener when the state changes, so
            // any listener attached to it runs before the preference is written here.
            a.binding.keepLightSwitch.setChecked(false);
            a.settingsPrefs.setKeepLight(false);
        } else {
            a.binding.keepLightSwitch.setChecked(true);
            a.settingsPrefs.setKeepLight(true);
        }
    }
}
