/*
 * Send button of the new-ticket dialog. It hides the keyboard and requires subject, message and
 * captcha to be filled. It then shows a progress bar in place of the send button and checks the
 * captcha answer. Finally it passes the message to stringParser.encryptAsync, whose
 * TicketSubmitCallback posts the ticket. Messages go to the dialog's decor view, so they appear
 * over the dialog rather than the activity behind it.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import ir.almelix.mpapp.libraries.AppUtil;

import app.ui.listeners.ClickAction;

public final class TicketSendAction extends ClickAction {

    public final TicketsActivity activity;
    public final Dialog dialog;

    public TicketSendAction(TicketsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        AppUtil.hideKeyboard(activity.activity);
        // An empty field stops the send here, before any progress state changes, so nothing needs
        // restoring.
        if (!(AppUtil.hasText(activity.attachmentViews.subjectInput) &&
                AppUtil.hasText(activity.attachmentViews.messageInput) &&
                AppUtil.hasText(activity.attachmentViews.captchaInput))) {

            AppUtil.showMessage(
                    activity.appConfig,
                    activity.activity,
                    (ViewGroup) dialog.getWindow().getDecorView(),
                    activity.appText.getFieldsCantBeEmpty());
            return;
        }

        // Progress is shown before the captcha check, so the mismatch branch below has to restore
        // both views.
        activity.attachmentViews.progressBar.setVisibility(View.VISIBLE);
        activity.attachmentViews.sendButton.setVisibility(View.GONE);

        String subject = activity.attachmentViews.subjectInput.getText().toString();
        String result = activity.attachmentViews.messageInput.getText().toString();
        String captcha = activity.attachmentViews.captchaInput.getText().toString();
        String attachment = activity.attachmentViews.attachmentInput.getText().toString().trim();

        // The expected answer is counter × tempIndex as decimal text. For example, counter 7 and
        // tempIndex 3 expect "21"; the typed captcha is not trimmed, so " 21" fails.
        String cap = String.valueOf(activity.counter * activity.tempIndex);

        if (!captcha.equals(cap)) {
            AppUtil.showMessage(
                    activity.appConfig,
                    activity.activity,
                    (ViewGroup) dialog.getWindow().getDecorView(),
                    activity.appText.getWrongCaptcha());
            activity.attachmentViews.progressBar.setVisibility(View.GONE);
            activity.attachmentViews.sendButton.setVisibility(View.VISIBLE);
            return;
        }
        // Only the message text is encrypted; the subject and the trimmed attachment are carried
        // alongside in the callback.
        activity.stringParser.encryptAsync(result,
                new TicketSubmitCallback(this, subject, attachment));
    }
}
