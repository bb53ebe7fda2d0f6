/*
 * Answers a confirmation dialog on the post list screen. Only confirming acts, by calling
 * onBackPressed on the base activity; cancel and neutral leave the screen as it is.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.DialogHelper;

public final class PostListBackCallback implements DialogHelper.DialogCallback {

    public final PostListByTypeActivity activity;

    public PostListBackCallback(PostListByTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        // intentionally left blank
    }

    @Override
    public final void onConfirm() {
        activity.baseActivity.onBackPressed();
    }

    @Override
    public final void onNeutral() {
        // intentionally left blank
    }
}
