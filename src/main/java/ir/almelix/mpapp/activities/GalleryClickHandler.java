package ir.almelix.mpapp.activities;

import app.ui.adapters.GalleryGridAdapter;

/**
 * Gallery grid taps: holds the gallery screen, whose data and save option go to the full-screen
 * viewer.
 */
public final class GalleryClickHandler implements GalleryGridAdapter.GalleryListener {
    /**
     * The activity is held for as long as the adapter keeps this listener.
     */
    public final GalleryActivity activity;

    public GalleryClickHandler(GalleryActivity activity) {
        this.activity = activity;
    }
}
