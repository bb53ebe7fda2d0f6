/*
 * Opens a system file chooser for an attachment, narrowed to the MIME types listed in the app
 * config, and starts it for a result with request code 10104 from the helper's activity.
 */
package ir.almelix.mpapp.libraries;

import android.content.Intent;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.models.AppConfig;

public final class ChooseFileAction extends ClickAction {
    public final DialogHelper fragment;
    public final AppConfig appConfig;
    public final String layoutTag;

    public ChooseFileAction(DialogHelper fragment, AppConfig appConfig, String layoutTag) {
        this.fragment = fragment;

        this.appConfig = appConfig;
        this.layoutTag = layoutTag;
    }

    @Override
    public final void onClick() {

        Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getContentIntent.setType("*/*");

        if (!appConfig.getTransferMoneyAttachmentFormats().equals("")) {
            // Each comma-separated entry is trimmed before lookup, e.g. "jpg, pdf" becomes "jpg"
            // and "pdf", and each is mapped through AppUtil.getMimeType.
            String[] mimes = appConfig.getTransferMoneyAttachmentFormats().split(",");
            String[] mimeTypes = new String[mimes.length];
            for (int i = 0; i < mimes.length; i++)
                mimeTypes[i] = AppUtil.getMimeType(mimes[i].trim());

            getContentIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }

        (fragment.activity.getIntent() != null ? fragment.activity.getIntent() : new Intent())
                .putExtra("layoutTag", layoutTag);
        fragment.activity.startActivityForResult(
                Intent.createChooser(getContentIntent, "Select File"),
                10104
        );
    }
}
