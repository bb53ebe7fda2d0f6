package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.activity_video_aparat_stream that callers use; bind fails on a
 * missing one, so no field is null.
 */
public final class VideoAparatStreamBinding implements ViewBinding {

    /**
     * Private, so callers reach it only through getRoot() or the public alias container.
     */
    private final LinearLayout rootView;

    public final IconicsImageView fullscreenIcon;

    public final WebView webView;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout container;

    public VideoAparatStreamBinding(
            LinearLayout rootView,
            IconicsImageView fullscreenIcon,
            WebView webView
    ) {
        this.rootView = rootView;
        this.fullscreenIcon = fullscreenIcon;
        this.webView = webView;
        this.container = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params on the root element are not applied.
     */
    public static VideoAparatStreamBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_video_aparat_stream, null, false));
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static VideoAparatStreamBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that was
        // missing. The lookups run in field order, and only the first missing view is reported.
        missingId: {
            id = R.id.fullscreen_icon;
            IconicsImageView fullscreenIcon = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenIcon == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // The cast assumes the layout's root element is a LinearLayout. Any other root type
            // throws ClassCastException here, after every lookup succeeded.
            return new VideoAparatStreamBinding((LinearLayout) rootView, fullscreenIcon, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
