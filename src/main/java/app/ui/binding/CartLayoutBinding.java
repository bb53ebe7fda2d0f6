package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;

/**
 * Holds the views of R.layout.activity_cart; the caller looks each one up and passes it in.
 */
public final class CartLayoutBinding {

    public final FrameLayout fragmentRoot;

    public final LinearLayout rootLayout;

    public final LinearLayout actionbar;

    public final LinearLayout rootView;

    public final TextView actionbarTitle;

    public final IconicsImageView backIcon;

    /** The same view as actionbarTitle, under the name some callers use. */
    public final TextView title;

    /** The same view as actionbarTitle, under the name some callers use. */
    public final TextView titleText;

    /** The same view as actionbarTitle, under the name some callers use. */
    public final TextView toolbarTitle;

    /**
     * Stores the views exactly as given and checks none of them, so a null argument stays null in
     * its field.
     */
    public CartLayoutBinding(
            FrameLayout fragmentRoot,
            LinearLayout rootLayout,
            LinearLayout actionbar,
            LinearLayout rootView,
            TextView actionbarTitle,
            IconicsImageView backIcon
    ) {
        this.fragmentRoot = fragmentRoot;
        this.rootLayout = rootLayout;
        this.actionbar = actionbar;
        this.rootView = rootView;
        this.actionbarTitle = actionbarTitle;
        this.backIcon = backIcon;
        // The three title aliases are set from the same parameter, so all four title fields always
        // refer to one TextView object.
        this.title = actionbarTitle;
        this.titleText = actionbarTitle;
        this.toolbarTitle = actionbarTitle;
    }
}
