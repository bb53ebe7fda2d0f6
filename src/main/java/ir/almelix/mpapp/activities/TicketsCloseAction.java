/*
 * Close action for the tickets screen that finishes its activity, returning to the previous
 * screen.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class TicketsCloseAction extends ClickAction {

    public final TicketsActivity ticketsActivity;

    public TicketsCloseAction(TicketsActivity ticketsActivity) {
        this.ticketsActivity = ticketsActivity;
    }

    @Override
    public final void execute() {
        this.ticketsActivity.finish();
    }
}
