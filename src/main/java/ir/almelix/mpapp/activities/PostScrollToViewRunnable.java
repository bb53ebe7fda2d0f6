/*
 * Brings a given row into view on the post screen by smoothly scrolling until the row's top is a
 * third of the screen height from the top, skipped if the activity is destroyed.
 */
package ir.almelix.mpapp.activities;

import android.content.res.Resources;

import ir.almelix.mpapp.models.postrow.PostRowModel;

public final class PostScrollToViewRunnable implements Runnable {

    public final PostActivity activity;
    public final PostRowModel row;

    public PostScrollToViewRunnable(PostActivity activity, PostRowModel row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public final void run() {
        PostActivity a = activity;
        if (a.baseActivity.isDestroyed()) return;

        final int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int LINETOP = (screenHeight / 3);
        final int scrollTo = row.getView().getTop() - LINETOP;
        a.views.scrollView.smoothScrollTo(0, scrollTo);
    }
}
