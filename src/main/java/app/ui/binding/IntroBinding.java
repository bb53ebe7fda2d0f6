package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Holds the views of R.layout.activity_intro; the caller looks each one up and passes it in.
 */
public final class IntroBinding {

    public final FrameLayout rootLayout;

    public final SpringDotsIndicator indicator;

    public final LinearLayout introNavigationBar;

    public final TextView next;

    public final ViewPager2 pager;

    public final FrameLayout rootView;

    public final TextView skip;

    /** The same view as pager, under the name some callers use. */
    public final ViewPager2 viewPager;

    /**
     * rootLayout and rootView are separate arguments, so nothing here makes them the same view;
     * only viewPager is tied to pager.
     */
    public IntroBinding(
            FrameLayout rootLayout,
            SpringDotsIndicator indicator,
            LinearLayout introNavigationBar,
            TextView next,
            ViewPager2 pager,
            FrameLayout rootView,
            TextView skip
    ) {
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.introNavigationBar = introNavigationBar;
        this.next = next;
        this.pager = pager;
        this.rootView = rootView;
        this.skip = skip;
        // viewPager is the alias, so a page change made through it or through pager acts on one
        // ViewPager2.
        this.viewPager = pager;
    }
}
