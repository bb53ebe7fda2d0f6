/*
 * Handles a click on one ticket row. With a listener set on the row's adapter, it casts the
 * listener to TicketsListCallback. From the callback's list at the captured position it builds an
 * Intent for TicketShowActivity carrying the ticket id as a string and the subject. It starts that
 * Intent for a result with request code 111 on the tickets activity.
 */
package app.ui.adapters;

import android.content.Intent;

import ir.almelix.mpapp.activities.TicketShowActivity;
import ir.almelix.mpapp.activities.TicketsActivity;
import ir.almelix.mpapp.activities.TicketsListCallback;
import ir.almelix.mpapp.models.Ticket;

import app.ui.listeners.ClickAction;

public final class TicketClickAction extends ClickAction {

    public final TicketListAdapter.TicketViewHolder viewHolder;
    public final int position;

    public TicketClickAction(TicketListAdapter.TicketViewHolder viewHolder, int position) {
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public final void run() {
        TicketListAdapter.TicketClickListener listener = viewHolder.adapter.listener;
        // Without a listener the click does nothing; a listener of another type fails the cast.
        if (listener != null) {
            TicketsListCallback callback = (TicketsListCallback) listener;
            TicketsActivity activity = callback.ticketsActivity;
            Intent intent = new Intent(activity.context, TicketShowActivity.class);
            intent.putExtra("ticket_id", String.valueOf(((Ticket) callback.tickets.get(position)).getId()));
            intent.putExtra("ticket_subject", ((Ticket) callback.tickets.get(position)).getSubject());
            activity.startActivityForResult(intent, 111);
        }
    }
}
