/*
 * Updates the ticket screen's attachment area when a file upload ends. Success shows the file name
 * and remove button, hides the progress and blocks choosing another file. Failure shows a toast
 * with the error, hides the file row and progress, and returns the picker to its starting look.
 * Each path enables the send button again when the attachment views exist.
 */
package ir.almelix.mpapp.activities;

import android.view.Gravity;
import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.SimpleError;

public final class TicketsCallback implements OnlineDAO.UploadCallback {

    public final TicketsActivity activity;

    public TicketsCallback(TicketsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String fileName) {
        TicketsActivity a = activity;
        // With no attachment views there is nothing to update, so a success is dropped, while an
        // error still shows its toast.
        if (a.attachmentViews==null) return;

        a.attachmentViews.fileNameText.setText(fileName);
        a.attachmentViews.fileLayout.setVisibility(View.VISIBLE);
        a.attachmentViews.removeFileButton.setVisibility(View.VISIBLE);
        a.attachmentViews.uploadProgress.setVisibility(View.GONE);
        // Picking another file stays disabled; of the two outcomes here, only the failure path
        // enables it again.
        a.attachmentViews.selectFileButton.setEnabled(false);
        // The upload is done: sending, disabled while it ran, works again.
        a.attachmentViews.sendButton.setEnabled(true);
    }

    @Override
    public final void onError(SimpleError error) {
        error.getErrorMessage();
        TicketsActivity a = activity;
        AppUtil.showToast(a.context, error.getErrorMessage());
        if (a.attachmentViews!=null) {
            a.attachmentViews.fileLayout.setVisibility(View.GONE);
            a.attachmentViews.uploadProgress.setVisibility(View.GONE);
            // Resets the select-file label to its fixed starting text, then restores the icon and
            // the start alignment below.
            a.attachmentViews.selectFileText.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0641\u0627\u06cc\u0644");
            a.attachmentViews.selectFileIcon.setVisibility(View.VISIBLE);
            a.attachmentViews.selectFileButton.setEnabled(true);
            a.attachmentViews.selectFileRow.setGravity(Gravity.START);
            a.attachmentViews.sendButton.setEnabled(true);
        }
    }

}
