package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.activity_orders_list; the caller looks each one up and passes it in.
 */
public final class OrdersListBinding {

    public final LinearLayout rootLayout;

    public final LinearLayout actionbar;

    public final TextView actionbarTitle;

    public final IconicsImageView backIcon;

    public final AVLoadingIndicatorView loading;

    public final IconicsImageView nothingFoundIcon;

    public final TextView nothingFoundText;

    public final LinearLayout nothingFoundView;

    public final RecyclerView recyclerview;

    public final LinearLayout container;

    /** The same view as nothingFoundIcon, under the name some callers use. */
    public final IconicsImageView emptyIcon;

    /** The same view as nothingFoundText, under the name some callers use. */
    public final TextView emptyText;

    /** The same view as nothingFoundView, under the name some callers use. */
    public final LinearLayout emptyView;

    /** The same view as recyclerview, under the name some callers use. */
    public final RecyclerView ordersList;

    /** The same view as loading, under the name some callers use. */
    public final AVLoadingIndicatorView progress;

    /**
     * Takes ten views, and the five second names are filled from the same arguments, so each pair
     * always refers to one object. This class has no getRoot, and rootLayout is the root it holds.
     */
    public OrdersListBinding(
            LinearLayout rootLayout,
            LinearLayout actionbar,
            TextView actionbarTitle,
            IconicsImageView backIcon,
            AVLoadingIndicatorView loading,
            IconicsImageView nothingFoundIcon,
            TextView nothingFoundText,
            LinearLayout nothingFoundView,
            RecyclerView recyclerview,
            LinearLayout container
    ) {
        this.rootLayout = rootLayout;
        this.actionbar = actionbar;
        this.actionbarTitle = actionbarTitle;
        this.backIcon = backIcon;
        this.loading = loading;
        this.nothingFoundIcon = nothingFoundIcon;
        this.nothingFoundText = nothingFoundText;
        this.nothingFoundView = nothingFoundView;
        this.recyclerview = recyclerview;
        this.container = container;
        // Each alias must copy the same argument as its primary field. If the two drifted apart,
        // callers using different names would change different views.
        this.emptyIcon = nothingFoundIcon;
        this.emptyText = nothingFoundText;
        this.emptyView = nothingFoundView;
        this.ordersList = recyclerview;
        // progress is the loading indicator itself, not a separate view.
        this.progress = loading;
    }
}
