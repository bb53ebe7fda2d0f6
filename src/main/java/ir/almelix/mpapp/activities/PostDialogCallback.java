/*
 * Dialog callback for the post screen: confirm closes the activity, while cancel and neutral do
 * nothing and keep it open.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.DialogHelper;

public final class PostDialogCallback implements DialogHelper.DialogCallback {
    public final PostActivity activity;

    public PostDialogCallback(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        this.activity.finish();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onNeutral() {
    }
}
