package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.activity_account_purchase_history; the caller looks each one up and
 * passes it in.
 */
public final class ActivityPurchaseHistoryBinding {

    public final LinearLayout root;

    public final LinearLayout actionbar;

    public final TextView titleText;

    public final IconicsImageView backIcon;

    public final AVLoadingIndicatorView loading;

    public final IconicsImageView nothingFoundIcon;

    public final TextView nothingFoundText;

    public final LinearLayout nothingFoundView;

    public final RecyclerView recyclerView;

    public final LinearLayout rootLayout;

    /** The same view as nothingFoundText, under the name some callers use. */
    public final TextView emptyDesc;

    /** The same view as nothingFoundIcon, under the name some callers use. */
    public final IconicsImageView emptyIcon;

    /** The same view as nothingFoundView, under the name some callers use. */
    public final LinearLayout emptyTitle;

    /** The same view as loading, under the name some callers use. */
    public final AVLoadingIndicatorView progressBar;

    /**
     * The views arrive already found and nothing here checks them for null. The four alias fields
     * get the same instances, so a null in one shows up under both of its names.
     */
    public ActivityPurchaseHistoryBinding(
            LinearLayout root,
            LinearLayout actionbar,
            TextView titleText,
            IconicsImageView backIcon,
            AVLoadingIndicatorView loading,
            IconicsImageView nothingFoundIcon,
            TextView nothingFoundText,
            LinearLayout nothingFoundView,
            RecyclerView recyclerView,
            LinearLayout rootLayout
    ) {
        // root and rootLayout come from separate arguments and are never made the same view here.
        this.root = root;
        this.actionbar = actionbar;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.loading = loading;
        this.nothingFoundIcon = nothingFoundIcon;
        this.nothingFoundText = nothingFoundText;
        this.nothingFoundView = nothingFoundView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.emptyDesc = nothingFoundText;
        this.emptyIcon = nothingFoundIcon;
        // emptyTitle holds the nothing-found container, a LinearLayout, so it has no TextView
        // methods.
        this.emptyTitle = nothingFoundView;
        this.progressBar = loading;
    }
}
