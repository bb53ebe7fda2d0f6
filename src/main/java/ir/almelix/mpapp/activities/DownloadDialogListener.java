package ir.almelix.mpapp.activities;

import downloader.DownloadStatus;
import downloader.Downloader;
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
        DownloadStatus status = Downloader.getStatus(owner.downloadActivity.downloadId);
        if (status != DownloadStatus.COMPLETED) {
            Downloader.cancel(owner.downloadActivity.downloadId);
        }
        owner.downloadActivity.hostActivity.finish();
    }

    @Override
    public void onNeutral() {
    }
}
