/*
 * Click action on the settings theme row that sets darkByOsSwitch to the opposite of the stored
 * preference. setChecked also notifies any checked-change listener on that switch.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class SettingsThemeAction extends ClickAction {

    public final SettingsActivity activity;

    public SettingsThemeAction(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        if (activity.settingsPrefs.isDarkThemeByOs()) {
            activity.binding.darkByOsSwitch.setChecked(false);
        } else {
            activity.binding.darkByOsSwitch.setChecked(true);
        }
    }
}
