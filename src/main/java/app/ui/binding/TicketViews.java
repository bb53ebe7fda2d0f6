/*
 * Bundles the thirteen views of the tickets screen into one immutable object, so screen code can
 * pass a single reference around. The constructor copies each argument into the field of the same
 * name and then points mainLayout at root. It does no lookup, cast or null check.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.activity_tickets; the caller looks each one up and passes it in.
 */
public final class TicketViews {

    public final LinearLayout root;

    public final LinearLayout actionBar;

    public final TextView title;

    public final IconicsImageView backIcon;

    public final AVLoadingIndicatorView loading;

    public final IconicsImageView nothingFoundIcon;

    public final TextView nothingFoundText;

    public final TextView nothingFoundText2;

    public final LinearLayout nothingFoundView;

    public final RecyclerView recyclerView;

    public final LinearLayout rootLayout;

    public final SwipeRefreshLayout swipeLayout;

    public final IconicsImageView writeNew;

    /** The same view as root, under the name some callers use. */
    public final LinearLayout mainLayout;

    /**
     * Arguments come in the order of the fields above. A null argument is stored as null, so any
     * promise that the views exist rests on the caller's own lookups.
     */
    public TicketViews(
            LinearLayout root,
            LinearLayout actionBar,
            TextView title,
            IconicsImageView backIcon,
            AVLoadingIndicatorView loading,
            IconicsImageView nothingFoundIcon,
            TextView nothingFoundText,
            TextView nothingFoundText2,
            LinearLayout nothingFoundView,
            RecyclerView recyclerView,
            LinearLayout rootLayout,
            SwipeRefreshLayout swipeLayout,
            IconicsImageView writeNew
    ) {
        this.root = root;
        this.actionBar = actionBar;
        this.title = title;
        this.backIcon = backIcon;
        this.loading = loading;
        this.nothingFoundIcon = nothingFoundIcon;
        this.nothingFoundText = nothingFoundText;
        this.nothingFoundText2 = nothingFoundText2;
        this.nothingFoundView = nothingFoundView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.swipeLayout = swipeLayout;
        this.writeNew = writeNew;
        // mainLayout follows root, not rootLayout; root and rootLayout arrive as separate
        // arguments and may be different views.
        this.mainLayout = root;
    }
}
