/*
 * Scrolls the post screen to the playing voice when run, but only while the activity behind the
 * PostViewPoster it holds is not destroyed.
 */
package ir.almelix.mpapp.activities;

public final class PostCheckRunnable implements Runnable {
    public final PostViewPoster postCheckAction;

    public PostCheckRunnable(PostViewPoster postCheckAction) {
        this.postCheckAction = postCheckAction;
    }

    @Override
    public final void run() {
        if (!postCheckAction.postActivity.baseActivity.isDestroyed()) {
            PostActivity.scrollToPlayingVoice(postCheckAction.postActivity);
        }
    }
}
