/*
 * Delayed task posted by PostLoadAction. It scrolls the post's scroll view to the bottom unless
 * the activity was destroyed during the delay.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

public final class PostScrollRunnable2 implements Runnable {

    public final PostLoadAction parent;

    public PostScrollRunnable2(PostLoadAction parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (!parent.activity.baseActivity.isDestroyed()) {
            parent.activity.views.scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
