package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Holds the views of R.layout.gallery_grid_item; the caller looks each one up and passes it in.
 */
public final class GalleryGridItemBinding {

    public final LinearLayout root;

    public final ImageView image;

    /**
     * Stores both views as given, with no null check, so a null argument stays null in its field.
     */
    public GalleryGridItemBinding(
            LinearLayout root,
            ImageView image
    ) {
        this.root = root;
        this.image = image;
    }
}
