/*
 * Runnable that smooth-scrolls the post's scroll view so one line of a text view in a post row
 * sits about a third of the display height below the visible top.
 */
package ir.almelix.mpapp.activities;

import android.content.res.Resources;
import android.widget.TextView;

import ir.almelix.mpapp.models.postrow.PostRowModel;

public final class ScrollToLineRunnable implements Runnable {
    public final PostActivity activity;
    public final PostRowModel row;
    public final TextView textView;
    public final int lineIndex;

    public ScrollToLineRunnable(PostActivity activity, PostRowModel row, TextView textView, int lineIndex) {
        this.activity = activity;
        this.row = row;
        this.textView = textView;
        this.lineIndex = lineIndex;
    }

    @Override
    public void run() {
        // The target is the row top minus a third of the full display height (not the scroll
        // view's height), plus the line's top. For example, a 1800 px display, row top 2000 and
        // line top 150 give 2000 - 600 + 150 = 1550.
        final int scrollViewHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        final int scrollIndicatorSize = scrollViewHeight / 3;

        final int viewTop = row.getView().getTop();
        final int offSet = viewTop - scrollIndicatorSize;

        // getLayout() is null until the text view has been laid out, so this must run after layout
        // and lineIndex must be a valid line.
        final int touchTop = textView.getLayout().getLineTop(lineIndex) + offSet;
        activity.views.scrollView.smoothScrollTo(0, touchTop);
    }
}
