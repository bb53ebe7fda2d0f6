/*
 * Click action that queues a PostCheckRunnable on the post content view, so it runs on that view's
 * UI thread after pending work.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class PostViewPoster extends ClickAction {

    public final PostActivity postActivity;

    public PostViewPoster(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    @Override
    public final void execute() {
        this.postActivity.views.postContent.post(new PostCheckRunnable(this));
    }
}
