/*
 * Click action for the intro's next button. On the last page it finishes the activity; otherwise
 * it moves the pager on by one. With lastIndex 2, taps on pages 0 and 1 advance and a tap on page
 * 2 closes.
 */
package ir.almelix.mpapp.activities;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.listeners.ClickAction;

public final class IntroNextAction extends ClickAction {

    public final IntroActivity activity;

    public IntroNextAction(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        if (activity.lastIndex == activity.binding.viewPager.getCurrentItem()) {
            activity.finish();
        } else {
            ViewPager2 pager = activity.binding.viewPager;
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }
}
