/*
 * Sends a reply on the ticket screen after checking its captcha. A click hides the keyboard,
 * requires both the message and the captcha answer, and swaps the send button for a progress view.
 * A wrong answer restores the button. A right one passes the message to
 * nativeStringParser.encryptAsync, with a TicketReplySubmitter that carries the attachment name.
 * Messages are shown on the dialog's window so they appear over the dialog.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.libraries.AppUtil;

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
        if (AppUtil.hasText(ticketActivity.attachmentBinding.messageInput)
                && AppUtil.hasText(ticketActivity.attachmentBinding.captchaInput)) {
            ticketActivity.attachmentBinding.sendProgress.setVisibility(View.VISIBLE);
            ticketActivity.attachmentBinding.sendButton.setVisibility(View.GONE);
            String message = ticketActivity.attachmentBinding.messageInput.getText().toString();
            String captchaAnswerString = ticketActivity.attachmentBinding.captchaInput.getText().toString();
            // The attachment name is the field that TicketFileCallback fills with the uploaded
            // file id; it is trimmed here.
            String attachmentValue = ticketActivity.attachmentBinding.attachmentName.getText().toString().trim();
            // The expected captcha answer is the product of the two shown numbers.
            String correctAnswer = String.valueOf(
                    ticketActivity.captchaFirstNumber * ticketActivity.captchaSecondNumber);
            // This is a plain string compare with an untrimmed answer: for 3 and 4, only "12"
            // passes, not " 12" or "012".
            if (!captchaAnswerString.equals(correctAnswer)) {
                AppUtil.showMessage(
                        ticketActivity.appConfig,
                        ticketActivity.hostActivity,
                        (ViewGroup) this.dialog.getWindow().getDecorView(),
                        ticketActivity.appText.getWrongCaptcha());
                ticketActivity.attachmentBinding.sendProgress.setVisibility(View.GONE);
                ticketActivity.attachmentBinding.sendButton.setVisibility(View.VISIBLE);
                return;
            }
            TicketReplySubmitter submitter = new TicketReplySubmitter(this, attachmentValue);
            ticketActivity.nativeStringParser.encryptAsync(message, submitter);
        } else {
            // Empty fields leave the send button and the progress view as they were.
            AppUtil.showMessage(
                    ticketActivity.appConfig,
                    ticketActivity.hostActivity,
                    (ViewGroup) this.dialog.getWindow().getDecorView(),
                    ticketActivity.appText.getFieldsCantBeEmpty());
        }
    }
}
