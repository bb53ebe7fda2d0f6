/*
 * Reloads the tickets when the user pulls to refresh, by calling loadTickets on the
 * TicketsActivity it was built with.
 */
package ir.almelix.mpapp.activities;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class TicketsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TicketsActivity ticketsActivity;

    public TicketsRefreshListener(TicketsActivity ticketsActivity) {
        this.ticketsActivity = ticketsActivity;
    }

    @Override
    public final void onRefresh() {
        ticketsActivity.loadTickets();
    }
}
