package ir.almelix.mpapp.activities;

import downloader.Downloader;
import listeners.ClickAction;

public final class DownloadDialogTask extends ClickAction {
    public final DownloadDialogActivity activity;

    public DownloadDialogTask(DownloadDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        int defaultState = DownloadDialogActivity.DEFAULT_STATE;
        activity.resetViews();
        Downloader.cancel(activity.downloadId);
        Downloader.remove(activity.downloadId);
    }
}
