package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.activity_favorite; the caller looks each one up and passes it in.
 */
public final class FavoriteViews {

    public final LinearLayout rootLayout;

    public final LinearLayout actionbar;

    public final TextView titleText;

    public final IconicsImageView backIcon;

    public final AVLoadingIndicatorView loading;

    public final IconicsImageView nothingFoundIcon;

    public final TextView nothingFoundText;

    public final LinearLayout nothingFoundView;

    public final RecyclerView recyclerView;

    /**
     * container and rootLayout are separate arguments and neither is aliased.
     */
    public final LinearLayout container;

    public final SwipeRefreshLayout swipeLayout;

    /** The same view as nothingFoundView, under the name some callers use. */
    public final LinearLayout emptyButton;

    /** The same view as nothingFoundIcon, under the name some callers use. */
    public final IconicsImageView emptyIcon;

    /** The same view as nothingFoundText, under the name some callers use. */
    public final TextView emptyTitle;

    /** The same view as loading, under the name some callers use. */
    public final AVLoadingIndicatorView loadingView;

    /** The same view as swipeLayout, under the name some callers use. */
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Eleven arguments matched by position only; four are LinearLayout and two are
     * IconicsImageView, so swapping two of one type compiles and binds the wrong view. No argument
     * is checked for null.
     */
    public FavoriteViews(
            LinearLayout rootLayout,
            LinearLayout actionbar,
            TextView titleText,
            IconicsImageView backIcon,
            AVLoadingIndicatorView loading,
            IconicsImageView nothingFoundIcon,
            TextView nothingFoundText,
            LinearLayout nothingFoundView,
            RecyclerView recyclerView,
            LinearLayout container,
            SwipeRefreshLayout swipeLayout
    ) {
        this.rootLayout = rootLayout;
        this.actionbar = actionbar;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.loading = loading;
        this.nothingFoundIcon = nothingFoundIcon;
        this.nothingFoundText = nothingFoundText;
        this.nothingFoundView = nothingFoundView;
        this.recyclerView = recyclerView;
        this.container = container;
        this.swipeLayout = swipeLayout;
        // emptyButton is the whole nothingFoundView layout, not a separate button, so a click
        // listener set on it covers the entire empty-state area.
        this.emptyButton = nothingFoundView;
        this.emptyIcon = nothingFoundIcon;
        this.emptyTitle = nothingFoundText;
        this.loadingView = loading;
        // swipeRefresh and swipeLayout are one view, so refresh state set through one name is seen
        // through the other.
        this.swipeRefresh = swipeLayout;
    }
}
