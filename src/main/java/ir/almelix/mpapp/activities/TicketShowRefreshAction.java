/*
 * Retry click: hides the retry layout, then reloads the replies and then the ticket through
 * TicketShowActivity's static loaders.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import app.ui.listeners.ClickAction;

public final class TicketShowRefreshAction extends ClickAction {

    public final TicketShowActivity activity;

    public TicketShowRefreshAction(TicketShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked() {
        activity.binding.retryLayout.setVisibility(View.GONE);
        TicketShowActivity.loadReplies(activity);
        TicketShowActivity.loadTicket(activity);
    }
}
