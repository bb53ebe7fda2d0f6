/*
 * Receives the decrypted attachment of a ticket reply and turns the row's attachmentDl view into a
 * visible, styled download link. When the link is tapped, it builds an ActionRouter from the
 * hosting ticket screen and dispatches action "120" with the decrypted value. onError does
 * nothing, so a failed decryption leaves the link with the empty text the adapter set before
 * decryption started.
 */
package app.ui.adapters;

import app.ui.listeners.ClickAction;

import ir.almelix.mpapp.activities.TextUtil;
import ir.almelix.mpapp.activities.TicketShowActivity;
import ir.almelix.mpapp.activities.TicketShowListener;
import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.NativeStringParser;

public final class AttachmentCallback implements NativeStringParser.ParserCallback{

    public final TicketReplyAdapter.ReplyViewHolder holder;

    public AttachmentCallback(TicketReplyAdapter.ReplyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(String decryptedText) {
        // تنظیمات ظاهری اولیه
        holder.binding.attachmentDl.setVisibility(android.view.View.VISIBLE);
        TextUtil.applyFont(holder.adapter.appConfig, holder.adapter.fontProvider, true, holder.binding.attachmentDl);
        // The colour is the config's clickable-text colour, resolved for the current dark or light
        // theme through getThemedColor.
        holder.binding.attachmentDl.setTextColor(AppUtil.getThemedColor(holder.adapter.activity, holder.adapter.appConfig.getAppEnvironmentClickableTextsColor(), holder.adapter.isDark, 5));
        holder.binding.attachmentDl.setText("دانلود فایل ضمیمه");
        // تنظیم کننده کلیک برای لینک دانلود
        holder.binding.attachmentDl.setOnClickListener(new ClickAction() {
            @Override
            public void run() {
                // With no listener set on the adapter, a tap on the link does nothing.
                if (holder.adapter.listener != null) {
                    // This cast requires the adapter's listener to be a TicketShowListener; any
                    // other listener type throws ClassCastException on tap.
                    TicketShowActivity activity = ((TicketShowListener) holder.adapter.listener).activity;
                    // A fresh router is built on every tap from the ticket activity's main layout,
                    // host activity, user session and root config.
                    ActionRouter router = new ActionRouter(activity.binding.mainLayout, activity.hostActivity, activity.userSession, activity.rootConfig);
                    // Routes action "120" with the decrypted attachment
                    router.dispatchAction("120", decryptedText);
                }
            }
        });
    }

    @Override
    public void onError(String errorMessage) {

    }
}
