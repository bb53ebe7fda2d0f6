/*
 * Implements the gallery grid adapter's listener type without adding any methods of its own, and
 * only holds the gallery activity it was built with.
 */
package ir.almelix.mpapp.activities;

import app.ui.adapters.GalleryGridAdapter;

public final class GalleryActivityListener implements GalleryGridAdapter.GalleryListener {
    public final GalleryActivity activity;

    public GalleryActivityListener(GalleryActivity activity) {
        this.activity = activity;
    }
}
