package ir.almelix.mpapp.activities;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import actions.ClickAction;
import ir.almelix.mpapp.libraries.AppUtil;

/**
 * Checks the ticket reply form and the captcha answer, then sends the reply.
 */
public final class TicketCaptchaAction extends ClickAction {
    public final TicketShowActivity activity;
    public final Dialog dialog;

    public TicketCaptchaAction(TicketShowActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick() {
        TicketShowActivity ticketActivity = this.activity;
        AppUtil.hideKeyboard(ticketActivity.hostActivity);
        // Both the message and the captcha answer must be filled in; otherwise a "fields can't be
        // empty" message is shown.
        if (AppUtil.isNotEmpty(ticketActivity.binding.messageInput)
                && AppUtil.isNotEmpty(ticketActivity.binding.captchaInput)) {
            // The send button is hidden behind a spinner so the reply cannot be sent twice.
            ticketActivity.binding.sendProgress.setVisibility(View.VISIBLE);
            ticketActivity.binding.sendButton.setVisibility(View.GONE);
            String message = com.google.android.gms.internal.ads.f_2.b(ticketActivity.binding.messageInput);
            String captchaAnswerString = com.google.android.gms.internal.ads.f_2.b(ticketActivity.binding.captchaInput);
            String attachmentValue = ticketActivity.binding.attachmentName.getText().toString().trim();
            // The expected captcha answer is the product of the two shown numbers.
            String correctAnswer = String.valueOf(
                    ticketActivity.spareIntOne * ticketActivity.spareIntTwo);
            // The answer is compared as text, so "12" matches a product of 3 and 4, while " 12" or
            // "012" does not.
            if (!captchaAnswerString.equals(correctAnswer)) {
                AppUtil.showMessage(
                        ticketActivity.appConfig,
                        ticketActivity.hostActivity,
                        (ViewGroup) this.dialog.getWindow().getDecorView(),
                        ticketActivity.appText.getWrongCaptcha());
                // On a wrong answer the send button is restored so the user can try again.
                ticketActivity.binding.sendProgress.setVisibility(View.GONE);
                ticketActivity.binding.sendButton.setVisibility(View.VISIBLE);
                return;
            }
            // The attachment name is passed along and may be empty when no file was attached.
            TicketReplySubmitter submitter = new TicketReplySubmitter(this, attachmentValue);
            ticketActivity.nativeStringParser.submit(message, submitter);
        } else {
            AppUtil.showMessage(
                    ticketActivity.appConfig,
                    ticketActivity.hostActivity,
                    (ViewGroup) this.dialog.getWindow().getDecorView(),
                    ticketActivity.appText.getFieldsCantBeEmpty());
        }
    }
}
