package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

// finishes the contact us activity
public final class FinishContactUsTask extends ClickAction {
    public final ContactUsActivity activity;

    // initialize finish task with required objects
    public FinishContactUsTask(ContactUsActivity activity) {
        this.activity = activity;
    }

    // finish activity
    @Override
    public final void onAction() {
        // Closes the contact screen and returns to whatever activity started it.
        this.activity.finish();
    }
}
