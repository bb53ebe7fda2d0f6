/*
 * Handles the result of uploading a ticket attachment. Both callbacks return before touching views
 * when the reply dialog binding is null. Success puts the returned file id into the attachment
 * name field, which TicketCaptchaAction later sends, and shows the attachment. An error shows a
 * toast and resets the attach controls so a file can be chosen again.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import app.ui.binding.TicketReplyDialogBinding;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.SimpleError;

public final class TicketFileCallback implements OnlineDAO.UploadCallback {
    public final TicketShowActivity activity;

    public TicketFileCallback(TicketShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String fileId) {
        TicketShowActivity ticketActivity = this.activity;
        if (ticketActivity.attachmentBinding == null) {
            return;
        }
        ticketActivity.attachmentBinding.attachmentName.setText(fileId);
        ticketActivity.attachmentBinding.attachmentLayout.setVisibility(View.VISIBLE);
        ticketActivity.attachmentBinding.attachedIcon.setVisibility(View.VISIBLE);
        ticketActivity.attachmentBinding.uploadProgress.setVisibility(View.GONE);
        // The attach button is turned off after a successful upload, so another file cannot be
        // attached through it.
        ticketActivity.attachmentBinding.attachButton.setEnabled(false);
        // The upload is done: sending the reply, disabled while it ran, works again.
        ticketActivity.attachmentBinding.attachSubmitButton.setEnabled(true);
    }

    @Override
    public void onError(SimpleError simpleError) {
        simpleError.getErrorMessage();
        TicketShowActivity ticketActivity = this.activity;
        // The toast is shown even when the dialog binding is gone.
        AppUtil.showToast(ticketActivity.contextActivity, simpleError.getErrorMessage());
        TicketReplyDialogBinding binding = ticketActivity.attachmentBinding;
        if (binding == null) {
            return;
        }
        binding.attachmentLayout.setVisibility(View.GONE);
        this.activity.attachmentBinding.uploadProgress.setVisibility(View.GONE);
        // The label, the icon, the enabled attach button and the row gravity are restored so
        // another file can be picked.
        this.activity.attachmentBinding.attachText.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0641\u0627\u06cc\u0644");
        this.activity.attachmentBinding.attachIcon.setVisibility(View.VISIBLE);
        this.activity.attachmentBinding.attachButton.setEnabled(true);
        this.activity.attachmentBinding.attachRow.setGravity(8388611);
        this.activity.attachmentBinding.attachSubmitButton.setEnabled(true);
    }
}
