/*
 * Click action that closes the donate screen by finishing the activity it was built with.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class DonateCloseAction extends ClickAction {
    public final DonateActivity activity;

    public DonateCloseAction(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }
}
