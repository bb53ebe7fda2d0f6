/*
 * Retry click action: it resets the download views, cancels and removes any PRDownloader task
 * under the current downloadId, then starts a fresh download.
 */
package ir.almelix.mpapp.activities;

import downloader.PRDownloader;
import app.ui.listeners.ClickAction;

public final class DownloadDialogTask extends ClickAction {
    public final DownloadDialogActivity activity;

    public DownloadDialogTask(DownloadDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        int defaultState = DownloadDialogActivity.DEFAULT_DOWNLOAD_ID;
        activity.resetViews();
        PRDownloader.cancel(activity.downloadId);
        PRDownloader.remove(activity.downloadId);
        activity.startDownload();
    }
}
