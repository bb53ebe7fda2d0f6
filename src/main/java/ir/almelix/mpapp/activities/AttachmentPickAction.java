/*
 * Opens the system file chooser for a ticket attachment, and narrows the selectable MIME types to
 * the configured attachment formats when any are set.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;

import ir.almelix.mpapp.libraries.AppUtil;
import app.ui.listeners.ClickAction;

public final class AttachmentPickAction extends ClickAction {

    public final TicketShowActivity activity;

    public AttachmentPickAction(TicketShowActivity activity) {
        this.activity=activity;
    }


    @Override
    public void perform() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");

        if (!this.activity.appConfig.getTicketsAttachmentFormats().equals("")) {
            String[] entries = this.activity.appConfig.getTicketsAttachmentFormats().split(",");
            String[] mimes = new String[entries.length];

            for (int i = 0; i < entries.length; i++) {
                mimes[i] = AppUtil.getMimeType(entries[i].trim());
            }

            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimes);
        }

        // The picked file comes back to the host activity under request code 10103.
        this.activity.hostActivity.startActivityForResult(
                Intent.createChooser(intent, "Select File"),
                10103
        );
    }
}
