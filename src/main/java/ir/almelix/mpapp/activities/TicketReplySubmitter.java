/*
 * Sends a ticket reply once the NativeStringParser step reports success. onSuccess builds an
 * add_ticket_reply request for the Ticket group with the user id and ticket id, the token under
 * "reply" and the stored string under "attachment". It installs a result callback on the OnlineDAO
 * and enqueues the call. Parser errors and request errors both hide the progress bar, restore the
 * send button and show the message over the dialog. A successful reply reloads replies and the
 * ticket, sets an OK result, clears the reply field and dismisses the dialog.
 */
package ir.almelix.mpapp.activities;

import android.view.View;
import android.view.ViewGroup;

import ir.almelix.mpapp.dataproviders.Bs5StrictIoCallback;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.HashMap;

public final class TicketReplySubmitter implements NativeStringParser.ParserCallback {
    public final String reply;
    public final TicketCaptchaAction holder;

    public TicketReplySubmitter(TicketCaptchaAction holder, String reply) {
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public final void onSuccess(String token) {
        TicketCaptchaAction holder = this.holder;
        TicketShowActivity activity = holder.activity;
        OnlineDAO dao = activity.onlineDao;
        String userId = activity.userSession.getLoginData();
        String ticketId = holder.activity.ticketId;
        // The callback is stored on the dao before the request is enqueued, so it is in place
        // before any response can arrive.
        dao.genericCallback = new OnlineDAO.GenericResultCallback() {
            @Override
            public final void onError(SimpleError error) {
                TicketReplySubmitter submitter = TicketReplySubmitter.this;
                // Responses can land after the screen is closed, so UI updates happen only while
                // the host activity exists.
                if (!submitter.holder.activity.hostActivity.isDestroyed()) {
                    TicketCaptchaAction holder2 = submitter.holder;
                    holder2.activity.attachmentBinding.progressBar.setVisibility(View.GONE);
                    holder2.activity.attachmentBinding.sendButton.setVisibility(View.VISIBLE);
                    TicketShowActivity activity2 = holder2.activity;
                    // The message is shown on the dialog's decor view so it appears over the
                    // still-open dialog.
                    AppUtil.showMessage(
                            activity2.appConfig,
                            activity2.hostActivity,
                            (ViewGroup) holder2.dialog.getWindow().getDecorView(),
                            error.getErrorMessage());
                }
            }

            @Override
            public final void onSuccess(Bs5Response response) {
                TicketReplySubmitter submitter = TicketReplySubmitter.this;
                if (!submitter.holder.activity.hostActivity.isDestroyed()) {
                    TicketCaptchaAction holder2 = submitter.holder;
                    // Both replies and the ticket are reloaded so the screen reflects the new
                    // reply.
                    TicketShowActivity.loadReplies(holder2.activity);
                    TicketShowActivity.loadTicket(holder2.activity);
                    // -1 is Activity.RESULT_OK, so the screen that opened this one gets an OK
                    // result when it closes.
                    holder2.activity.setResult(-1);
                    holder2.activity.attachmentBinding.replyField.setText("");
                    holder2.activity.attachmentBinding.progressBar.setVisibility(View.GONE);
                    holder2.activity.attachmentBinding.sendButton.setVisibility(View.VISIBLE);
                    // The dialog is dismissed before the success message, which goes to the
                    // activity's root layout instead of the dialog.
                    holder2.dialog.dismiss();
                    TicketShowActivity activity2 = holder2.activity;
                    AppUtil.showMessage(
                            activity2.appConfig,
                            activity2.hostActivity,
                            activity2.binding.rootLayout,
                            response.getFa());
                }
            }
        };
        // The map starts with packagename and user_id; the remaining fields are added with put
        // below.
        HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.app"), new kotlin.Pair<>("user_id", userId));
        map.put("reply", token);
        map.put("attachment", this.reply);
        map.put("ticket_id", ticketId);
        // The request names the Ticket group and the add_ticket_reply operation along with the
        // dao's engineKey.
        MajorRequestJson json = new MajorRequestJson(dao.engineKey, "Ticket", "add_ticket_reply", map);
        dao.apiService.postMajorRequest(json).enqueue(new Bs5StrictIoCallback(dao));
    }

    @Override
    public final void onError(String error) {
        // A parser failure gets the same UI recovery as a request error, with the parser's message
        // shown over the dialog.
        if (!this.holder.activity.hostActivity.isDestroyed()) {
            TicketCaptchaAction holder2 = this.holder;
            holder2.activity.attachmentBinding.progressBar.setVisibility(View.GONE);
            holder2.activity.attachmentBinding.sendButton.setVisibility(View.VISIBLE);
            TicketShowActivity activity2 = holder2.activity;
            AppUtil.showMessage(
                    activity2.appConfig,
                    activity2.hostActivity,
                    (ViewGroup) holder2.dialog.getWindow().getDecorView(),
                    error);
        }
    }
}
