/*
 * Handles a dialog raised by CreateTicketAction on the tickets screen. Cancel finishes that
 * activity, confirm routes action code "105" with empty data through ActionRouter built from its
 * ticket views, session and config, and neutral is ignored.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.DialogHelper;

public final class TicketsDialogListener implements DialogHelper.DialogCallback {
    public final CreateTicketAction ticketsAction;

    public TicketsDialogListener(CreateTicketAction ticketsAction) {
        this.ticketsAction = ticketsAction;
    }

    @Override
    public final void onCancel() {
        // The activity is reached through the action that created this listener.
        ticketsAction.activity.finish();
    }

    @Override
    public final void onConfirm() {
        new ActionRouter(ticketsAction.activity.ticketViews.rootLayout, ticketsAction.activity.activity,
                ticketsAction.activity.session, ticketsAction.activity.rootConfig).dispatchAction("105", "");
    }

    @Override
    public final void onNeutral() {

    }
}
