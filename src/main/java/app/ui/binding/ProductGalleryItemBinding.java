package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.product_gallery_item; the caller looks each one up and passes it in.
 */
public final class ProductGalleryItemBinding {

    public final LinearLayout root;

    public final ImageView image;

    public final AVLoadingIndicatorView loading;

    /**
     * Stores the three views as passed. Nothing here looks them up or checks for null, and none of
     * them has a second name.
     */
    public ProductGalleryItemBinding(
            LinearLayout root,
            ImageView image,
            AVLoadingIndicatorView loading
    ) {
        this.root = root;
        this.image = image;
        this.loading = loading;
    }
}
