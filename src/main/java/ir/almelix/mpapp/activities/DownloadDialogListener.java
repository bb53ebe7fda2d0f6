/*
 * Dialog callback that, on confirm, stops an unfinished download and closes the download screen;
 * cancel and neutral are empty, so they leave the download untouched.
 */
package ir.almelix.mpapp.activities;

import downloader.PRDownloader;
import downloader.Status;
import ir.almelix.mpapp.libraries.DialogHelper;

public final class DownloadDialogListener implements DialogHelper.DialogCallback {
    public final DownloadCancelAction owner;

    public DownloadDialogListener(DownloadCancelAction owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        Status status = PRDownloader.getStatus(owner.downloadActivity.downloadId);
        // A download whose status is already COMPLETED is not cancelled; any other status is
        // cancelled by its id before the host finishes.
        if (status != Status.COMPLETED) {
            PRDownloader.cancel(owner.downloadActivity.downloadId);
        }
        owner.downloadActivity.hostActivity.finish();
    }

    @Override
    public void onNeutral() {
    }
}
