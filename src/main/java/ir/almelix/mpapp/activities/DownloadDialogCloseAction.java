/*
 * Closes the download dialog, first cancelling and removing its download when one was started.
 */
package ir.almelix.mpapp.activities;

import downloader.PRDownloader;
import app.ui.listeners.ClickAction;

public final class DownloadDialogCloseAction extends ClickAction {

    public final DownloadDialogActivity activity;

    public DownloadDialogCloseAction(DownloadDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked() {
        // A downloadId of 0 counts as no download, so PRDownloader is called only for a non-zero
        // id.
        if (activity.downloadId != 0) {
            PRDownloader.cancel(activity.downloadId);
            PRDownloader.remove(activity.downloadId);
        }
        activity.finish();
    }
}
