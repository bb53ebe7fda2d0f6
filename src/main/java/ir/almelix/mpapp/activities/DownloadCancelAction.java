/*
 * Click action for the download dialog that builds a DialogHelper from the activity's container,
 * host activity, cache repository and root config, then shows a confirm dialog whose buttons are
 * routed to a DownloadDialogListener wrapping this action.
 */
package ir.almelix.mpapp.activities;

import android.widget.LinearLayout;

import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.RootConfig;
import app.ui.listeners.ClickAction;
import app.storage.CacheRepository;

public final class DownloadCancelAction extends ClickAction {
    public final DownloadDialogActivity downloadActivity;

    public DownloadCancelAction(DownloadDialogActivity activity) {
        this.downloadActivity = activity;
    }

    @Override
    public final void onAction() {
        DownloadDialogActivity dl = downloadActivity;

        CacheRepository a = dl.configManager;
        RootConfig r = dl.rootConfig;
        LinearLayout l = dl.viewHolder.dialogContainer;
        DownloadDialogActivity act = dl.hostActivity;

        // A new helper is built on every click, so it always reads the activity's current fields.
        DialogHelper d = new DialogHelper(l, act, a, r);

        // Ask whether to cancel or resume the download
        d.showConfirmDialog(
                true,
                dl.appText.getAreYouSure(),
                "",
                dl.appText.getCancelDownload(),
                dl.appText.getResumeDownload(),
                "",
                new DownloadDialogListener(this)
        );
    }
}
