/*
 * Click action that closes the ticket display screen by calling finish on the activity it was
 * created with.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class FinishTicketAction extends ClickAction {

    public final TicketShowActivity activity;

    public FinishTicketAction(TicketShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
