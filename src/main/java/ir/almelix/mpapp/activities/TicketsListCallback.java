/*
 * Holds the tickets screen and its tickets list together as the TicketListAdapter click listener
 * for those rows.
 */
package ir.almelix.mpapp.activities;

import app.ui.adapters.TicketListAdapter;

import java.util.List;

public final class TicketsListCallback implements TicketListAdapter.TicketClickListener {
    public final TicketsActivity ticketsActivity;
    public final List tickets;

    public TicketsListCallback(TicketsActivity ticketsActivity, List tickets) {
        this.ticketsActivity = ticketsActivity;
        this.tickets = tickets;
    }
}
