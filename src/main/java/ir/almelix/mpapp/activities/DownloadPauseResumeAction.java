/*
 * Toggles the current download on click: a running download is paused, a paused one is resumed,
 * and every other status is ignored.
 */
package ir.almelix.mpapp.activities;

import downloader.PRDownloader;
import downloader.Status;
import app.ui.listeners.ClickAction;

public final class DownloadPauseResumeAction extends ClickAction {
  public final DownloadDialogActivity activity;

  public DownloadPauseResumeAction(DownloadDialogActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClicked() {
    // A downloadId of 0 is treated as having no download, so the click does nothing.
    if (activity.downloadId == 0) return;

    Status status = PRDownloader.getStatus(activity.downloadId);

    if (status == Status.RUNNING) {
      PRDownloader.pause(activity.downloadId);

    } else if (status == Status.PAUSED) {
      PRDownloader.resume(activity.downloadId);
    }
  }
}
