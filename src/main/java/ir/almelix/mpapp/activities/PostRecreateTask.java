/*
 * Restarts the post screen: unless the activity is already destroyed, it sets the recreating flag
 * in prefs and then calls recreate().
 */
package ir.almelix.mpapp.activities;

public final class PostRecreateTask implements Runnable {
    public final PostActivity activity;

    public PostRecreateTask(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.baseActivity.isDestroyed()) {
            activity.prefs.setRecreating(true);
            activity.baseActivity.recreate();
        }
    }
}
