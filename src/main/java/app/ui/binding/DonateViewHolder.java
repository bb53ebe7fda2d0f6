/*
 * Carries the views of the donates screen as typed fields, filled straight from the constructor's
 * arguments with no lookup and no null check.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.activity_donates; the caller looks each one up and passes it in.
 */
public final class DonateViewHolder {

    public final LinearLayout root;

    public final LinearLayout actionbar;

    public final LinearLayout donatesRoot;

    public final LinearLayout nothingFoundView;

    public final LinearLayout rootView;

    public final TextView actionbarTitle;

    public final TextView nothingFoundText;

    public final IconicsImageView backIcon;

    public final IconicsImageView nothingFoundIcon;

    public final AVLoadingIndicatorView loading;

    /**
     * root and rootView are separate LinearLayout parameters with nothing tying them together, and
     * five of the ten parameters share that type, so argument order alone decides which view each
     * field holds.
     */
    public DonateViewHolder(
            LinearLayout root,
            LinearLayout actionbar,
            LinearLayout donatesRoot,
            LinearLayout nothingFoundView,
            LinearLayout rootView,
            TextView actionbarTitle,
            TextView nothingFoundText,
            IconicsImageView backIcon,
            IconicsImageView nothingFoundIcon,
            AVLoadingIndicatorView loading
    ) {
        this.root = root;
        this.actionbar = actionbar;
        this.donatesRoot = donatesRoot;
        this.nothingFoundView = nothingFoundView;
        this.rootView = rootView;
        this.actionbarTitle = actionbarTitle;
        this.nothingFoundText = nothingFoundText;
        this.backIcon = backIcon;
        this.nothingFoundIcon = nothingFoundIcon;
        this.loading = loading;
    }
}
