package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.activity_categories; the caller looks each one up and passes it in.
 */
public final class CategoriesViews {

    /**
     * rootLayout and rootView are separate LinearLayout parameters and can be different views.
     */
    public final LinearLayout rootLayout;

    public final LinearLayout actionBar;

    public final IconicsImageView actionBarIcon;

    public final TextView actionBarTitle;

    public final IconicsImageView backIcon;

    public final LinearLayout breadcrumb;

    public final AppBarLayout breadcrumbAppBar;

    public final FrameLayout catFragment;

    public final ImageView backgroundImage;

    public final AVLoadingIndicatorView loadingIndicator;

    public final LinearLayout loadingView;

    public final LinearLayout rootView;

    /** The same view as actionBarIcon, under the name some callers use. */
    public final IconicsImageView actionbarIcon;

    /** The same view as breadcrumbAppBar, under the name some callers use. */
    public final AppBarLayout appBarLayout;

    /** The same view as backgroundImage, under the name some callers use. */
    public final ImageView backgroundView;

    /** The same view as breadcrumb, under the name some callers use. */
    public final LinearLayout breadcrumbContainer;

    /** The same view as actionBarTitle, under the name some callers use. */
    public final TextView title;

    /**
     * Takes 12 views by position with no checks. Five are LinearLayouts, so swapping two of them
     * compiles and silently binds the wrong view.
     */
    public CategoriesViews(
            LinearLayout rootLayout,
            LinearLayout actionBar,
            IconicsImageView actionBarIcon,
            TextView actionBarTitle,
            IconicsImageView backIcon,
            LinearLayout breadcrumb,
            AppBarLayout breadcrumbAppBar,
            FrameLayout catFragment,
            ImageView backgroundImage,
            AVLoadingIndicatorView loadingIndicator,
            LinearLayout loadingView,
            LinearLayout rootView
    ) {
        this.rootLayout = rootLayout;
        this.actionBar = actionBar;
        this.actionBarIcon = actionBarIcon;
        this.actionBarTitle = actionBarTitle;
        this.backIcon = backIcon;
        this.breadcrumb = breadcrumb;
        this.breadcrumbAppBar = breadcrumbAppBar;
        this.catFragment = catFragment;
        this.backgroundImage = backgroundImage;
        this.loadingIndicator = loadingIndicator;
        this.loadingView = loadingView;
        this.rootView = rootView;
        // actionbarIcon differs from actionBarIcon only in the case of one letter. Both names hold
        // the same view.
        this.actionbarIcon = actionBarIcon;
        this.appBarLayout = breadcrumbAppBar;
        this.backgroundView = backgroundImage;
        this.breadcrumbContainer = breadcrumb;
        // title is actionBarTitle; every alias here copies a parameter and is never looked up
        // separately.
        this.title = actionBarTitle;
    }
}
