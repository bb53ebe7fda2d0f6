package ir.almelix.mpapp.activities;

import androidx.viewpager.widget.ViewPager;

public final class GalleryPageChangeListener implements ViewPager.h_2 {
    public final GalleryShowActivity activity;

    public GalleryPageChangeListener(GalleryShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int state) {
    }

    @Override
    public void b(int position) {
        activity.initialPosition = position;
    }

    @Override
    public void c(int position, float offset) {
    }
}
