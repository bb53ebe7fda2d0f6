package ir.almelix.mpapp.activities;

import android.widget.LinearLayout;

import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.RootConfig;
import actions.ClickAction;
import session.AppSession;

/**
 * Asks the user to cancel or resume the download; DownloadDialogListener receives the choice.
 */
public final class DownloadCancelAction extends ClickAction {
    public final DownloadDialogActivity downloadActivity;

    public DownloadCancelAction(DownloadDialogActivity activity) {
        this.downloadActivity = activity;
    }

    @Override
    public final void onAction() {
        DownloadDialogActivity dl = downloadActivity;

        AppSession a = dl.configManager;
        RootConfig r = dl.rootConfig;
        LinearLayout l = dl.viewHolder.dialogContainer;
        DownloadDialogActivity act = dl.hostActivity;

        DialogHelper d = new DialogHelper(l, act, a, r);

        // Ask whether to cancel or resume the download
        d.showConfirmDialog(
                true,
                dl.appConfig.getAreYouSure(),
                "",
                dl.appConfig.getCancelDownload(),
                dl.appConfig.getResumeDownload(),
                "",
                new DownloadDialogListener(this)
        );
    }
}
