/*
 * Parallax effect for the logged-in account screen. On each scroll change, the header moves down
 * by half the scroll offset, and the overlay fades in as the scroll nears the header's bottom.
 */
package app.account;

import android.view.ViewTreeObserver;

import ir.almelix.mpapp.fragments.account.LogedInUserFragment;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final LogedInUserFragment fragment;

    public ScrollListener(LogedInUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        int headerHeight = fragment.accountViews.headerView.getHeight();
        int scrollY = fragment.accountViews.scrollView.getScrollY();
        if (scrollY >= -120 && scrollY <= headerHeight)
            fragment.accountViews.headerView.setTranslationY((float) scrollY / 2);
        // Alpha is (scrollY - 50) / (headerHeight - 200), floored at 0. For a 600 px header
        // scrolled 250, that gives 200/400 = 0.5; at the upper bound headerHeight - 150 the ratio
        // reaches exactly 1.
        if (scrollY >= -120 && scrollY <= (headerHeight - 150)) {
            scrollY = scrollY - 50;
            headerHeight = headerHeight - 200;
            float alpha = (float) scrollY / (float) headerHeight;
            if (alpha < 0) alpha = 0;
            fragment.accountViews.overlayView.setAlpha(alpha);
        }
    }
}
