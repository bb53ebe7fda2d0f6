/*
 * Click action that closes the activity's dialog, copies the activity's url to the clipboard as
 * plain text, and then shows a confirmation message in the activity's root layout.
 */
package ir.almelix.mpapp.activities;

import android.content.ClipData;
import android.content.ClipboardManager;

import ir.almelix.mpapp.libraries.AppUtil;

import app.ui.listeners.ClickAction;

public final class CopyTextAction extends ClickAction {

    public final WebViewActivity activity;

    public CopyTextAction(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        // The dialog is dismissed first, so it closes even when no clipboard is available.
        activity.dialog.dismiss();
        ClipData clip = ClipData.newPlainText("text", activity.url);
        ClipboardManager clipboard = activity.clipboard;
        // With no clipboard service the copy is skipped, but the confirmation message below is
        // still shown.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        AppUtil.showMessage(
                activity.appConfig,
                activity.thisActivity,
                activity.binding.rootLayout,
                activity.appText.getTextCopiedToClipboard());
    }
}
