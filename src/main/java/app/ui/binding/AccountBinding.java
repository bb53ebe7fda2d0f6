/*
 * Groups six views of the account screen, from the outer container to the action bar's title and
 * back icon, as final fields; the constructor stores the references it gets and does no lookup or
 * null check.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;

/**
 * Holds the views of R.layout.activity_account; the caller looks each one up and passes it in.
 */
public final class AccountBinding {

    public final FrameLayout container;

    public final LinearLayout rootView;

    /**
     * A separate parameter from rootView; nothing here makes them the same view.
     */
    public final LinearLayout root;

    public final LinearLayout actionBar;

    public final TextView titleView;

    public final IconicsImageView backIcon;

    public AccountBinding(
            FrameLayout container,
            LinearLayout rootView,
            LinearLayout root,
            LinearLayout actionBar,
            TextView titleView,
            IconicsImageView backIcon
    ) {
        this.container = container;
        this.rootView = rootView;
        this.root = root;
        this.actionBar = actionBar;
        this.titleView = titleView;
        this.backIcon = backIcon;
    }
}
