package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

/**
 * Click action that closes the settings screen by finishing its activity.
 */
public final class SettingsFinishTask extends ClickAction {
    public final SettingsActivity activity;

    public SettingsFinishTask(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.finish();
    }
}
