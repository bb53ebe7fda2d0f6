/*
 * Stores the views of the active-subscriptions screen in final fields, each set once by the
 * constructor. The constructor does no lookup or null check, so a field is null whenever the
 * caller passed null. The class does not implement ViewBinding and has no inflate or bind step.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.activity_active_subscribes; the caller looks each one up and passes
 * it in.
 */
public final class ActiveSubscribesBinding {

    /**
     * rootLayout and rootView are separate parameters, so they can hold different views.
     */
    public final LinearLayout rootLayout;

    public final LinearLayout actionbar;

    public final TextView actionbarTitle;

    public final IconicsImageView backIcon;

    public final IconicsImageView noSubscribeIcon;

    public final TextView noSubscribeText;

    public final LinearLayout rootView;

    public final AVLoadingIndicatorView subscribeLoading;

    public final LinearLayout yourSubscribesRoot;

    /** The same view as rootLayout, under the name some callers use. */
    public final LinearLayout contentLayout;

    /**
     * Arguments are stored as given. Same-typed parameters such as actionbar and rootView are not
     * told apart, so swapping them still compiles.
     */
    public ActiveSubscribesBinding(
            LinearLayout rootLayout,
            LinearLayout actionbar,
            TextView actionbarTitle,
            IconicsImageView backIcon,
            IconicsImageView noSubscribeIcon,
            TextView noSubscribeText,
            LinearLayout rootView,
            AVLoadingIndicatorView subscribeLoading,
            LinearLayout yourSubscribesRoot
    ) {
        this.rootLayout = rootLayout;
        this.actionbar = actionbar;
        this.actionbarTitle = actionbarTitle;
        this.backIcon = backIcon;
        this.noSubscribeIcon = noSubscribeIcon;
        this.noSubscribeText = noSubscribeText;
        this.rootView = rootView;
        this.subscribeLoading = subscribeLoading;
        this.yourSubscribesRoot = yourSubscribesRoot;
        // This takes the rootLayout argument, not rootView, so contentLayout always names the same
        // view as rootLayout.
        this.contentLayout = rootLayout;
    }
}
