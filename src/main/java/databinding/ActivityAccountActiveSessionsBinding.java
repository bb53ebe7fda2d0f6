package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.activity_account_active_sessions that callers use; bind fails on a
 * missing one, so no field is null.
 */
public final class ActivityAccountActiveSessionsBinding implements ViewBinding {

    /**
     * Exposed through getRoot(), and also as rootLayout and container.
     */
    private final LinearLayout rootView;

    public final LinearLayout actionbar;

    public final TextView actionbarTitle;

    public final IconicsImageView backIcon;

    public final TextView bigDeviceLimitText;

    public final AVLoadingIndicatorView loading;

    public final TextView loadingText;

    public final TextView maxDevicesText;

    public final TextView numberOfCurrentDevicesText;

    public final AVLoadingIndicatorView sessionLoading;

    public final TextView yourSessions;

    public final LinearLayout sessionsLayout;

    /** The same view as sessionsLayout, under the name some callers use. */
    public final LinearLayout contentLayout;

    /** The same view as bigDeviceLimitText, under the name some callers use. */
    public final TextView infoText;

    /** The same view as maxDevicesText, under the name some callers use. */
    public final TextView limitText;

    /** The same view as loading, under the name some callers use. */
    public final AVLoadingIndicatorView progressBar;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout rootLayout;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout container;

    /**
     * Does no null checks; only objects made by bind are sure to have every field set.
     */
    public ActivityAccountActiveSessionsBinding(
            LinearLayout rootView,
            LinearLayout actionbar,
            TextView actionbarTitle,
            IconicsImageView backIcon,
            TextView bigDeviceLimitText,
            AVLoadingIndicatorView loading,
            TextView loadingText,
            TextView maxDevicesText,
            TextView numberOfCurrentDevicesText,
            AVLoadingIndicatorView sessionLoading,
            TextView yourSessions,
            LinearLayout sessionsLayout
    ) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.actionbarTitle = actionbarTitle;
        this.backIcon = backIcon;
        this.bigDeviceLimitText = bigDeviceLimitText;
        this.loading = loading;
        this.loadingText = loadingText;
        this.maxDevicesText = maxDevicesText;
        this.numberOfCurrentDevicesText = numberOfCurrentDevicesText;
        this.sessionLoading = sessionLoading;
        this.yourSessions = yourSessions;
        this.sessionsLayout = sessionsLayout;
        this.contentLayout = sessionsLayout;
        this.infoText = bigDeviceLimitText;
        this.limitText = maxDevicesText;
        this.progressBar = loading;
        this.rootLayout = rootView;
        this.container = rootView;
    }

    /**
     * Returns the same view as rootLayout and container.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params on the root element are not applied.
     */
    public static ActivityAccountActiveSessionsBinding inflate(LayoutInflater inflater) {
        // The caller must attach getRoot() itself, for example through setContentView.
        return bind(inflater.inflate(R.layout.activity_account_active_sessions, null, false));
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static ActivityAccountActiveSessionsBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // Every failed lookup breaks out of this block with id still holding that view's id; the
        // only way out without a break is the return.
        missingId: {
            // Set before each lookup so that, after a break, the message names this view. Only the
            // first missing view, in this order, is reported.
            id = R.id.actionbar;
            // findChildViewById searches the root's children, not the root itself, and returns
            // null instead of throwing.
            LinearLayout actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }
            id = R.id.actionbar_title;
            TextView actionbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionbarTitle == null) {
                break missingId;
            }
            id = R.id.back_icon;
            IconicsImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.big_device_limit_text;
            TextView bigDeviceLimitText = ViewBindings.findChildViewById(rootView, id);
            if (bigDeviceLimitText == null) {
                break missingId;
            }
            id = R.id.loading;
            AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }
            id = R.id.max_devices_text;
            TextView maxDevicesText = ViewBindings.findChildViewById(rootView, id);
            if (maxDevicesText == null) {
                break missingId;
            }
            id = R.id.number_of_current_devices_text;
            TextView numberOfCurrentDevicesText = ViewBindings.findChildViewById(rootView, id);
            if (numberOfCurrentDevicesText == null) {
                break missingId;
            }
            id = R.id.session_loading;
            AVLoadingIndicatorView sessionLoading = ViewBindings.findChildViewById(rootView, id);
            if (sessionLoading == null) {
                break missingId;
            }
            id = R.id.your_sessions;
            TextView yourSessions = ViewBindings.findChildViewById(rootView, id);
            if (yourSessions == null) {
                break missingId;
            }
            // The your_sessions_root view is exposed as sessionsLayout and contentLayout.
            id = R.id.your_sessions_root;
            LinearLayout sessionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (sessionsLayout == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root element is not a LinearLayout.
            return new ActivityAccountActiveSessionsBinding((LinearLayout) rootView, actionbar, actionbarTitle, backIcon, bigDeviceLimitText, loading, loadingText, maxDevicesText, numberOfCurrentDevicesText, sessionLoading, yourSessions, sessionsLayout);
        }
        // Gives the full form package:id/entry, for example ir.almelix.mpapp:id/loading.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so code catching by type must catch
        // this one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
