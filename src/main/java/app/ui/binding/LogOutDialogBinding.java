package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the views of R.layout.activity_logout_dialog; the caller looks each one up and passes it
 * in.
 */
public final class LogOutDialogBinding {

    public final FrameLayout rootLayout;

    public final TextView descText;

    public final AVLoadingIndicatorView loading;

    public final FrameLayout rootView;

    /**
     * Stores the views as given, with no null check. rootLayout and rootView are separate
     * arguments, so they need not be the same view.
     */
    public LogOutDialogBinding(
            FrameLayout rootLayout,
            TextView descText,
            AVLoadingIndicatorView loading,
            FrameLayout rootView
    ) {
        this.rootLayout = rootLayout;
        this.descText = descText;
        this.loading = loading;
        this.rootView = rootView;
    }
}
