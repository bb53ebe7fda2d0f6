package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

/**
 * Font row handler that opens the font spinner's selection dialog.
 */
public final class SettingsAction extends ClickAction {
    public final SettingsActivity settingsActivity;

    public SettingsAction(SettingsActivity activity) {
        this.settingsActivity = activity;
    }

    @Override
    public final void onAction() {
        settingsActivity.binding.spinner.showDialog();
    }
}
