/*
 * Pager listener bound to GalleryShowActivity; it stores the activity reference and overrides no
 * callbacks itself.
 */
package ir.almelix.mpapp.activities;

import app.ui.adapters.GalleryPagerAdapter;

public final class GalleryShowListener implements GalleryPagerAdapter.PagerListener {
    public final GalleryShowActivity activity;

    public GalleryShowListener(GalleryShowActivity activity) {
        this.activity = activity;
    }
}
