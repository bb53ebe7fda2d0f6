/*
 * Holds the post list screen's views as public final fields, each set once by the constructor from
 * its matching argument, plus contentLayout as a second name for rootLayout. Nothing is inflated
 * or looked up here, so the holder is exactly as complete as the arguments it was given.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.activity_post_list; the caller looks each one up and passes it in.
 */
public final class PostListBinding {

    /**
     * Passed separately from rootView although both are LinearLayout, so the two may be different
     * views; contentLayout follows this parameter, not rootView.
     */
    public final LinearLayout rootLayout;

    public final LinearLayout actionbar;

    public final IconicsImageView actionbarIcon;

    public final TextView actionbarTitle;

    public final IconicsImageView backIcon;

    /**
     * loading and loadingView are distinct fields, an indicator and a LinearLayout, with no alias
     * tying them together.
     */
    public final AVLoadingIndicatorView loading;

    public final LinearLayout loadingView;

    public final IconicsImageView nothingFoundIcon;

    public final TextView nothingFoundText;

    public final LinearLayout nothingFoundView;

    public final RecyclerView recyclerview;

    public final LinearLayout rootView;

    /** The same view as rootLayout, under the name some callers use. */
    public final LinearLayout contentLayout;

    /**
     * The twelve arguments map to fields by position. Five are LinearLayout and three are
     * IconicsImageView, so swapping two neighbours of the same type still compiles and silently
     * binds the wrong view.
     */
    public PostListBinding(
            LinearLayout rootLayout,
            LinearLayout actionbar,
            IconicsImageView actionbarIcon,
            TextView actionbarTitle,
            IconicsImageView backIcon,
            AVLoadingIndicatorView loading,
            LinearLayout loadingView,
            IconicsImageView nothingFoundIcon,
            TextView nothingFoundText,
            LinearLayout nothingFoundView,
            RecyclerView recyclerview,
            LinearLayout rootView
    ) {
        this.rootLayout = rootLayout;
        this.actionbar = actionbar;
        this.actionbarIcon = actionbarIcon;
        this.actionbarTitle = actionbarTitle;
        this.backIcon = backIcon;
        this.loading = loading;
        this.loadingView = loadingView;
        this.nothingFoundIcon = nothingFoundIcon;
        this.nothingFoundText = nothingFoundText;
        this.nothingFoundView = nothingFoundView;
        this.recyclerview = recyclerview;
        this.rootView = rootView;
        this.contentLayout = rootLayout;
    }
}
