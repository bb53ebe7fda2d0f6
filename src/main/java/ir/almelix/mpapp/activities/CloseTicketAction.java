/*
 * Closes the current ticket on the server when clicked. It first hides the close button and the
 * reply area and shows the loading view, then posts a close_ticket request built from the user id
 * and the ticket id.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.dataproviders.BsResponseCallbackFirst;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.HashMap;

import app.ui.listeners.ClickAction;

public final class CloseTicketAction extends ClickAction {
    public final TicketShowActivity ticketActivity;

    public CloseTicketAction(TicketShowActivity ticketActivity) {
        this.ticketActivity = ticketActivity;
    }

    @Override
    public void perform() {
        TicketShowActivity act = ticketActivity;

        act.binding.closeButton.setVisibility(View.GONE);
        act.binding.loadingView.setVisibility(View.VISIBLE);
        act.binding.replyLayout.setVisibility(View.GONE);

        OnlineDAO dao = act.onlineDao;
        String userId = act.userSession.getUserId();
        String ticketId = act.ticketId;
        // The response handler is stored on the shared DAO before the request is queued. The
        // queued callback is given the DAO, not this action.
        dao.genericCallback = new TicketResponseCallback(this);
        HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.app"), new kotlin.Pair<>("user_id",
                userId));
        map.put("ticket_id", ticketId);
        MajorRequestJson json = new MajorRequestJson(dao.engineKey, "Ticket", "close_ticket", map);
        dao.apiService.postMajorRequest(json).enqueue(new BsResponseCallbackFirst(dao));
    }
}
