/*
 * Runnable that smooth-scrolls the post's scroll view so the container holding a text view in a
 * post row sits about a third of the display height below the visible top.
 */
package ir.almelix.mpapp.activities;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.almelix.mpapp.models.postrow.PostRowModel;

public final class ScrollToViewRunnable implements Runnable {
    public final PostActivity activity;
    public final PostRowModel row;
    public final TextView textView;

    public ScrollToViewRunnable(PostActivity activity, PostRowModel row, TextView textView) {
        this.activity = activity;
        this.row = row;
        this.textView = textView;
    }

    @Override
    public void run() {
        final int scrollViewHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        final int scrollIndicatorSize = scrollViewHeight / 3;

        final int viewTop = row.getView().getTop();
        final int offSet = viewTop - scrollIndicatorSize;

        // The text view's parent must be a ViewGroup for the cast to work. For example, a 1800 px
        // display, row top 2000 and parent top 40 give 2000 - 600 + 40 = 1440.
        final int touchTop = ((ViewGroup) textView.getParent()).getTop() + offSet;
        activity.views.scrollView.smoothScrollTo(0, touchTop);
    }
}
