/*
 * Click handler that opens the downloaded file's location through an app chooser. If building or
 * launching that fails, it falls back to the system downloads list. When no file URI has been set,
 * it shows an error message instead.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;

import ir.almelix.mpapp.libraries.AppUtil;
import app.ui.listeners.ClickAction;

public final class DownloadOpenFolderAction extends ClickAction {
  public final DownloadDialogActivity activity;

  public DownloadOpenFolderAction(DownloadDialogActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClicked() {
    if (activity.fileUri != null) {
      try {
        Intent folderIntent = new Intent(Intent.ACTION_VIEW);
        // The document MIME type asks for an app that can browse the location. Any exception from
        // here on is caught below, which logs it and opens the downloads screen instead.
        folderIntent.setDataAndType(activity.fileUri, "vnd.android.document/*");
        activity.startActivity(Intent.createChooser(folderIntent, "Open Folder via:"));
      } catch (Exception e) {
        e.printStackTrace();
        Intent intent = new Intent(android.app.DownloadManager.ACTION_VIEW_DOWNLOADS);
        activity.startActivity(intent);
      }
    } else {
      AppUtil.showMessage(activity.appConfig, activity.hostActivity, activity.viewHolder.rootLayout, activity.appText.getError());
    }
  }
}
