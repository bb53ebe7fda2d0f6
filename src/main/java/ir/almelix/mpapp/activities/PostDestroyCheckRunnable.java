/*
 * Delayed step of PostDelayedAction: it calls PostActivity.scrollAfterDelay, but skips it if the
 * activity was destroyed during the wait.
 */
package ir.almelix.mpapp.activities;

public final class PostDestroyCheckRunnable implements Runnable {
    public final PostDelayedAction parentAction;

    public PostDestroyCheckRunnable(PostDelayedAction parentAction) {
        this.parentAction = parentAction;
    }

    @Override
    public final void run() {
        if (!parentAction.postActivity.baseActivity.isDestroyed()) {
            PostActivity.scrollAfterDelay(parentAction.postActivity);
        }
    }
}
