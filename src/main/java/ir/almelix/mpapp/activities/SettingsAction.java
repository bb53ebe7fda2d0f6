package ir.almelix.mpapp.activities;

import actions.ClickAction;

/**
 * Save button handler that hands off to the settings form.
 */
public final class SettingsAction extends ClickAction {
    public final SettingsActivity settingsActivity;

    public SettingsAction(SettingsActivity activity) {
        this.settingsActivity = activity;
    }

    @Override
    public final void onAction() {
        settingsActivity.binding.settingsForm.saveSettings();
    }
}
