/*
 * Opens the system file chooser to pick a ticket attachment, narrowing the accepted types when the
 * config lists attachment formats.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;

import ir.almelix.mpapp.libraries.AppUtil;
import app.ui.listeners.ClickAction;

public final class FilePickerTask extends ClickAction {
    public final TicketsActivity activity;

    public FilePickerTask(TicketsActivity ticketsActivity) {
        activity = ticketsActivity;
    }

    @Override
    public final void execute() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        if (!activity.appConfig.getTicketsAttachmentFormats().equals("")) {
            String[] mimeTypes;
            // The formats are comma-separated extensions, each trimmed and mapped to one MIME
            // type; for example, "pdf, jpg" gives two entries.
            String[] exts = activity.appConfig.getTicketsAttachmentFormats().split(",");
            mimeTypes = new String[exts.length];
            for (int i = 0; i < exts.length; ++i) {
                mimeTypes[i] = AppUtil.getMimeType(exts[i].trim());
            }
            intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
        }
        // The activity's result handler must match request code 10102 to receive the picked file.
        activity.activity.startActivityForResult(Intent.createChooser(intent, "Select File"), 10102);
    }
}
