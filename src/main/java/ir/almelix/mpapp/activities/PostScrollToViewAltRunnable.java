/*
 * Smoothly scrolls the post screen so a given row sits one third of the screen height below the
 * top. It does nothing once the activity is destroyed.
 */
package ir.almelix.mpapp.activities;

import android.content.res.Resources;

import ir.almelix.mpapp.models.postrow.PostRowModel;

public final class PostScrollToViewAltRunnable implements Runnable {

    public final PostActivity activity;
    public final PostRowModel row;

    public PostScrollToViewAltRunnable(PostActivity activity, PostRowModel row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public final void run() {
        PostActivity a = activity;
        if (a.baseActivity.isDestroyed()) return;

        final int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        // The offset uses the whole screen height from system resources, not the scroll view's
        // height; a 2400-pixel screen gives 800.
        int LINETOP = (screenHeight / 3);
        // Example: a 1920-pixel screen gives an offset of 640, so a row whose top is at 2000
        // scrolls the view to 1360.
        final int scrollTo = row.getView().getTop() - LINETOP;
        a.views.scrollView.smoothScrollTo(0, scrollTo);
    }
}
