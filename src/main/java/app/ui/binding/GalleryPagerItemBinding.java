package app.ui.binding;

import android.widget.FrameLayout;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * Holds the views of R.layout.gallery_pager_item; the caller looks each one up and passes it in.
 */
public final class GalleryPagerItemBinding {

    public final FrameLayout root;

    public final ImageViewTouch imageView;

    /**
     * Stores both views as given, with no null check; a null passed in for root or imageView stays
     * null in the field.
     */
    public GalleryPagerItemBinding(
            FrameLayout root,
            ImageViewTouch imageView
    ) {
        this.root = root;
        this.imageView = imageView;
    }
}
