/*
 * Page listener for the gallery pager that keeps GalleryShowActivity.initialPosition equal to the
 * last selected page; scroll callbacks are empty, so only a selection updates it.
 */
package ir.almelix.mpapp.activities;

import androidx.viewpager.widget.ViewPager;

public final class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {
    public final GalleryShowActivity activity;

    public GalleryPageChangeListener(GalleryShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.initialPosition = position;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
