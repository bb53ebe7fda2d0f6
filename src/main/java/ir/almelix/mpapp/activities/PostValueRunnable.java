/*
 * Deferred call that, when run, passes its stored string to PostActivity.highlightFoundText with
 * the fixed argument 1.
 */
package ir.almelix.mpapp.activities;

public final class PostValueRunnable implements Runnable {
    public final PostActivity postActivity;
    public final String value;

    public PostValueRunnable(PostActivity postActivity, String value) {
        this.postActivity = postActivity;
        this.value = value;
    }

    @Override
    public final void run() {
        PostActivity.highlightFoundText(postActivity, 1, value);
    }
}
