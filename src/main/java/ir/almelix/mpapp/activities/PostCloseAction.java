/*
 * Click action that closes the post screen by finishing its activity.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class PostCloseAction extends ClickAction {

    public final PostActivity activity;

    public PostCloseAction(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked() {
        activity.finish();
    }
}
