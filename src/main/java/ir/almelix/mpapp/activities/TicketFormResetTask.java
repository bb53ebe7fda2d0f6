/*
 * On click, clears the chosen attachment on the ticket screen. It empties the file name, hides the
 * remove button and preview, and shows the attach container again with its default label. It also
 * enables upload and puts the file name label back to start gravity.
 */
package ir.almelix.mpapp.activities;

import android.view.Gravity;
import android.view.View;

import app.ui.listeners.ClickAction;

public final class TicketFormResetTask extends ClickAction {
    public final TicketShowActivity activity;

    public TicketFormResetTask(TicketShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        this.activity.attachmentBinding.fileNameText.setText("");
        this.activity.attachmentBinding.removeButton.setVisibility(View.GONE);
        this.activity.attachmentBinding.attachContainer.setVisibility(
            View.VISIBLE
        );
        this.activity.attachmentBinding.attachLabel.setText("انتخاب فایل");
        this.activity.attachmentBinding.filePreview.setVisibility(View.GONE);
        this.activity.attachmentBinding.uploadButton.setEnabled(true);
        this.activity.attachmentBinding.fileNameLabel.setGravity(
            Gravity.START
        );
    }
}
