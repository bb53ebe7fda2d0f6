package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;

/**
 * Holds the views of R.layout.activity_main_drawer; the caller looks each one up and passes it in.
 */
public final class NavDrawerBinding {

    public final LinearLayout accountBox;

    public final TextView accountBtn;

    public final IconicsImageView accountIcon;

    public final TextView accountNameText;

    public final TextView accountText;

    public final ScrollView rootView;

    public final FrameLayout navHeader;

    public final ImageView navImage;

    public final LinearLayout navItemsHolder;

    public final TextView navTitle;

    public final IconicsImageView nightSwitcher;

    /** The same view as rootView, under the name some callers use. */
    public final ScrollView navScroll;

    /** The same view as rootView, under the name some callers use. */
    public final ScrollView root;

    /**
     * Stores each argument as given, with no lookup and no null check. A null argument leaves its
     * field null for the life of the binding.
     */
    public NavDrawerBinding(
            LinearLayout accountBox,
            TextView accountBtn,
            IconicsImageView accountIcon,
            TextView accountNameText,
            TextView accountText,
            ScrollView rootView,
            FrameLayout navHeader,
            ImageView navImage,
            LinearLayout navItemsHolder,
            TextView navTitle,
            IconicsImageView nightSwitcher
    ) {
        this.accountBox = accountBox;
        this.accountBtn = accountBtn;
        this.accountIcon = accountIcon;
        this.accountNameText = accountNameText;
        this.accountText = accountText;
        this.rootView = rootView;
        this.navHeader = navHeader;
        this.navImage = navImage;
        this.navItemsHolder = navItemsHolder;
        this.navTitle = navTitle;
        this.nightSwitcher = nightSwitcher;
        // navScroll and root hold the same object as rootView, so a change made through any of the
        // three names shows through the others.
        this.navScroll = rootView;
        this.root = rootView;
    }
}
