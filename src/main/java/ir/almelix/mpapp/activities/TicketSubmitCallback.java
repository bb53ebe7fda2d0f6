/*
 * Finishes a ticket submission once the message text has been encrypted. It assigns a result
 * handler to the activity's OnlineDAO, builds an "open_ticket" request for the "Ticket" module,
 * and enqueues it with a BsResponseCallback bound to that DAO. The request carries the user id,
 * subject, encrypted reply, attachment and priority. On success the handler reloads tickets,
 * clears the captcha, restores the send button, dismisses the dialog and shows the server's text
 * in the ticket list. On failure it restores the send button and shows the error over the dialog.
 */
package ir.almelix.mpapp.activities;

import android.view.View;
import android.view.ViewGroup;

import ir.almelix.mpapp.dataproviders.BsResponseCallback;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.HashMap;

public final class TicketSubmitCallback implements NativeStringParser.ParserCallback {
    public final TicketSendAction outer;
    public final String subject;
    public final String attachment;

    public TicketSubmitCallback(TicketSendAction outer, String subject, String attachment) {
        this.outer = outer;
        this.subject = subject;
        this.attachment = attachment;
    }

    @Override
    public void onSuccess(String result) {
        // An empty user id is sent when the session has no login data.
        String userId = outer.activity.session.hasLoginData() ? outer.activity.session.getLoginData() : "";
        TicketsActivity activity = outer.activity;
        OnlineDAO dao = activity.onlineDao;
        // The handler is stored on the DAO rather than passed with the call, and it is assigned
        // before the request is enqueued.
        dao.genericCallback = new OnlineDAO.GenericResultCallback() {
            @Override
            public void onSuccess(Bs5Response response) {
                // A reply that arrives after the activity is destroyed is ignored, so neither the
                // dialog nor the views are touched.
                if (outer.activity.activity.isDestroyed()) return;
                outer.activity.loadTickets();
                outer.activity.attachmentViews.captchaInput.setText("");
                outer.activity.attachmentViews.progressBar.setVisibility(View.GONE);
                outer.activity.attachmentViews.sendButton.setVisibility(View.VISIBLE);
                outer.dialog.dismiss();
                AppUtil.showMessage(
                        outer.activity.appConfig,
                        outer.activity.activity,
                        outer.activity.ticketViews.rootLayout,
                        response.getFa()
                );
            }

            @Override
            public void onError(SimpleError error) {
                if (outer.activity.activity.isDestroyed()) return;
                outer.activity.attachmentViews.progressBar.setVisibility(View.GONE);
                outer.activity.attachmentViews.sendButton.setVisibility(View.VISIBLE);
                AppUtil.showMessage(
                        outer.activity.appConfig,
                        outer.activity.activity,
                        (ViewGroup) outer.dialog.getWindow().getDecorView(),
                        error.getErrorMessage()
                );
            }
        };

        // The map starts with packagename and user_id, then gains the subject, the encrypted text
        // received here as reply, the attachment, and priority as pageNumber in text; a pageNumber
        // of 2 sends "2".
        HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"),
                new kotlin.Pair<>("user_id", userId));
        map.put("subject", subject);
        map.put("reply", result);
        map.put("attachment", attachment);
        map.put("priority", String.valueOf(activity.pageNumber));

        MajorRequestJson json = new MajorRequestJson(dao.engineKey, "Ticket", "open_ticket", map);
        dao.apiService.postMajorRequest(json).enqueue(new BsResponseCallback(dao));
    }

    @Override
    public void onError(String error) {
    }
}
