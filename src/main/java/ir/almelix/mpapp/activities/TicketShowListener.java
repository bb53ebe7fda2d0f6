/*
 * Supplies the ticket reply adapter's listener type while holding the TicketShowActivity it
 * belongs to.
 */
package ir.almelix.mpapp.activities;

import app.ui.adapters.TicketReplyAdapter;

public final class TicketShowListener implements TicketReplyAdapter.TicketReplyListener {

    public final TicketShowActivity activity;

    public TicketShowListener(TicketShowActivity activity) {
        this.activity = activity;
    }

}
