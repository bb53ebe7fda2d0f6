/*
 * Binds the web-view screen's layout to typed fields. bind looks each child up by id under the
 * given root and stops at the first one that is missing, throwing an exception that names it. When
 * all twelve are found, it passes them and the root, cast to LinearLayout, to the constructor. The
 * constructor also fills five alias fields that hold the same view objects as rootView,
 * loadingLayout, loading and addressTv, so either name reaches the same view. getRoot returns the
 * root that was handed to bind.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.activity_web_view that callers use; bind fails on a missing one, so
 * no field is null.
 */
public final class WebViewBinding implements ViewBinding {

    /**
     * Kept private and reached through getRoot; container and rootLayout hold this same object.
     */
    private final LinearLayout rootView;

    public final LinearLayout actionbar;

    public final ImageView actionbarExit;

    public final ImageView actionbarOption;

    public final TextView addressTv;

    public final LinearLayout addressbarBackground;

    public final IconicsImageView backIcon;

    public final TextView errorText;

    public final IconicsImageView httpIcon;

    public final AVLoadingIndicatorView loading;

    public final LinearLayout loadingLayout;

    public final TextView retry;

    public final WebView webView;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout container;

    /** The same view as loadingLayout, under the name some callers use. */
    public final LinearLayout loadingOverlay;

    /** The same view as loading, under the name some callers use. */
    public final AVLoadingIndicatorView loadingProgress;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout rootLayout;

    /** The same view as addressTv, under the name some callers use. */
    public final TextView urlText;

    /**
     * Stores the views as given without checking them, so only bind guarantees that no field is
     * null.
     */
    public WebViewBinding(
            LinearLayout rootView,
            LinearLayout actionbar,
            ImageView actionbarExit,
            ImageView actionbarOption,
            TextView addressTv,
            LinearLayout addressbarBackground,
            IconicsImageView backIcon,
            TextView errorText,
            IconicsImageView httpIcon,
            AVLoadingIndicatorView loading,
            LinearLayout loadingLayout,
            TextView retry,
            WebView webView
    ) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.actionbarExit = actionbarExit;
        this.actionbarOption = actionbarOption;
        this.addressTv = addressTv;
        this.addressbarBackground = addressbarBackground;
        this.backIcon = backIcon;
        this.errorText = errorText;
        this.httpIcon = httpIcon;
        this.loading = loading;
        this.loadingLayout = loadingLayout;
        this.retry = retry;
        this.webView = webView;
        // The aliases come from the same arguments and every field is final, so, for example,
        // hiding loadingOverlay hides loadingLayout, and the pair can never drift apart.
        this.container = rootView;
        this.loadingOverlay = loadingLayout;
        this.loadingProgress = loading;
        this.rootLayout = rootView;
        this.urlText = addressTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    public static WebViewBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // The block ends in a return, so control leaves it at the bottom only through a break, and
        // then id holds the lookup that failed.
        missingId: {
            // id is set before each lookup so that a break leaves behind the id of the view that
            // was not found.
            id = R.id.actionbar;
            // The result is assigned to the declared view type, so a view of another class under
            // this id fails with a ClassCastException, not with the missing-view message.
            LinearLayout actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }
            id = R.id.actionbar_exit;
            ImageView actionbarExit = ViewBindings.findChildViewById(rootView, id);
            if (actionbarExit == null) {
                break missingId;
            }
            id = R.id.actionbar_option;
            ImageView actionbarOption = ViewBindings.findChildViewById(rootView, id);
            if (actionbarOption == null) {
                break missingId;
            }
            id = R.id.address_tv;
            TextView addressTv = ViewBindings.findChildViewById(rootView, id);
            if (addressTv == null) {
                break missingId;
            }
            id = R.id.addressbar_background;
            LinearLayout addressbarBackground = ViewBindings.findChildViewById(rootView, id);
            if (addressbarBackground == null) {
                break missingId;
            }
            id = R.id.back_icon;
            IconicsImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.http_icon;
            IconicsImageView httpIcon = ViewBindings.findChildViewById(rootView, id);
            if (httpIcon == null) {
                break missingId;
            }
            id = R.id.loading;
            AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.loading_layout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.retry;
            TextView retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // The root itself is cast to LinearLayout, so a root of any other type throws here
            // even when every child was found; the arguments follow the constructor's order.
            return new WebViewBinding((LinearLayout) rootView, actionbar, actionbarExit, actionbarOption, addressTv, addressbarBackground, backIcon, errorText, httpIcon, loading, loadingLayout, retry, webView);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing retry
        // view yields a message ending in that view's name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
