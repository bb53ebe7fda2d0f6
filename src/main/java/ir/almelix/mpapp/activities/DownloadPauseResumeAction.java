package ir.almelix.mpapp.activities;

import downloader.DownloadManager;
import downloader.DownloadState;
import listeners.ClickAction;

public final class DownloadPauseResumeAction extends ClickAction {
  public final DownloadDialogActivity activity;

  public DownloadPauseResumeAction(DownloadDialogActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClicked() {
    if (activity.downloadId == 0) return;

    DownloadState status = DownloadManager.getStatus(activity.downloadId);

    if (status == DownloadState.RUNNING) {
      DownloadManager.pause(activity.downloadId);

    } else if (status == DownloadState.PAUSED) {
      DownloadManager.resume(activity.downloadId);
    }
  }
}
