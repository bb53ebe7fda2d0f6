/*
 * Shares the post's collected text as plain text through the system chooser, with the app name as
 * subject and the share label as chooser title.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;

import ir.almelix.mpapp.R;
import app.ui.listeners.ClickAction;

public final class SharePostAction extends ClickAction {
    public final PostActivity postActivity;

    public SharePostAction(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    @Override
    public final void perform() {
        // The loading dialog is dismissed first so it is not left behind the chooser.
        PostActivity.dismissLoadingDialog(postActivity);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                postActivity.getResources().getString(R.string.app_name));
        // accumulatedText is read when the click happens, so whatever the activity has gathered by
        // then is sent.
        sendIntent.putExtra(Intent.EXTRA_TEXT, postActivity.accumulatedText);
        postActivity.startActivity(Intent.createChooser(sendIntent,
                postActivity.appText.getShare()));
    }
}
