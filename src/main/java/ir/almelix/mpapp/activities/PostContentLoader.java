/*
 * Chooses how a loaded post is displayed, based on its trimmed type. It first hides both loading
 * indicators. For "normal" posts it reveals the normal view, applies the menu and find-in-page
 * flags, and passes the post data to the string parser with ParsedContentCallback. For "intent"
 * posts it passes the intent data to IntentContentCallback instead. Any other type only shows a
 * message naming that type.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.libraries.AppUtil;

public final class PostContentLoader implements Runnable {
    public final PostActivity activity;

    public PostContentLoader(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PostActivity activity = this.activity;
        activity.views.loadingIndicator.setVisibility(View.GONE);
        activity.views.progressBar.setVisibility(View.GONE);

        // Types are compared after trimming but with case kept, so " normal " matches while
        // "Normal" falls through to the unsupported message.
        if (activity.post.getType().trim().equals("normal")) {
            activity.views.rewardAdContainer.setVisibility(View.GONE);
            activity.views.normalView.setVisibility(View.VISIBLE);

            if (activity.post.getHideOptionMenu() == 1) {
                activity.views.menuButton.setVisibility(View.GONE);
            } else {
                activity.views.menuButton.setVisibility(View.VISIBLE);
            }

            if (activity.post.getShowFindInPageByDefault() == 1) {
                activity.views.findInPageBar.setVisibility(View.VISIBLE);
            } else {
                activity.views.findInPageBar.setVisibility(View.GONE);
            }

            activity.stringParser.decryptAsync(activity.post.getData(), new ParsedContentCallback(this));

        } else if (activity.post.getType().trim().equals("intent")) {
            activity.views.rewardAdContainer.setVisibility(View.GONE);
            activity.stringParser.decryptAsync(activity.post.getIntentData(), new IntentContentCallback(this));

        } else {
            String str = "Post Type Not Supported: [" + activity.post.getType().trim() + "]";
            AppUtil.showMessage(activity.appConfig, activity.baseActivity, activity.views.coordinatorLayout, str);
        }
    }
}
