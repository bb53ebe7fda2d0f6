/*
 * Binds the gallery screen's layout to typed fields through the ViewBinding interface. inflate
 * inflates the layout and hands the root to bind, which looks up nine children in turn and builds
 * the instance only when every one is found; otherwise it throws, naming the first missing ID. The
 * root is kept private and exposed both through getRoot and through the public mainLayout alias.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.activity_gallery that callers use; bind fails on a missing one, so
 * no field is null.
 */
public final class GalleryBinding implements ViewBinding {

    /**
     * Private, but mainLayout holds the same object, so callers can reach the root without
     * getRoot.
     */
    private final LinearLayout rootView;

    public final LinearLayout actionbar;

    public final TextView actionbarTitle;

    public final IconicsImageView backIcon;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final AVLoadingIndicatorView loading;

    public final IconicsImageView nothingFoundIcon;

    public final TextView nothingFoundText;

    public final LinearLayout nothingFoundView;

    public final RecyclerView recyclerview;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout mainLayout;

    public GalleryBinding(
            LinearLayout rootView,
            LinearLayout actionbar,
            TextView actionbarTitle,
            IconicsImageView backIcon,
            CollapsingToolbarLayout collapsingToolbar,
            AVLoadingIndicatorView loading,
            IconicsImageView nothingFoundIcon,
            TextView nothingFoundText,
            LinearLayout nothingFoundView,
            RecyclerView recyclerview
    ) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.actionbarTitle = actionbarTitle;
        this.backIcon = backIcon;
        this.collapsingToolbar = collapsingToolbar;
        this.loading = loading;
        this.nothingFoundIcon = nothingFoundIcon;
        this.nothingFoundText = nothingFoundText;
        this.nothingFoundView = nothingFoundView;
        this.recyclerview = recyclerview;
        this.mainLayout = rootView;
    }

    /**
     * Fulfils ViewBinding by returning the root given at construction, narrowed to LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params on the root element are not applied.
     */
    public static GalleryBinding inflate(LayoutInflater inflater) {
        // bind casts this root to LinearLayout, so the layout's root element must be a
        // LinearLayout or a ClassCastException follows.
        return bind(inflater.inflate(R.layout.activity_gallery, null, false));
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static GalleryBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return at its end, so
        // falling past the block always means a view was missing. If R.id.loading is absent, the
        // first four lookups succeed, the break fires with id still holding R.id.loading, and the
        // remaining four lookups are never tried.
        missingId: {
            // id is set before every lookup so that, when a break happens, it names the lookup
            // that just failed.
            id = R.id.actionbar;
            // The generic result is cast to the declared variable type, so a view of the wrong
            // type throws ClassCastException here instead of breaking out of the block.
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
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }
            id = R.id.loading;
            AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.nothing_found_icon;
            IconicsImageView nothingFoundIcon = ViewBindings.findChildViewById(rootView, id);
            if (nothingFoundIcon == null) {
                break missingId;
            }
            id = R.id.nothing_found_text;
            TextView nothingFoundText = ViewBindings.findChildViewById(rootView, id);
            if (nothingFoundText == null) {
                break missingId;
            }
            id = R.id.nothing_found_view;
            LinearLayout nothingFoundView = ViewBindings.findChildViewById(rootView, id);
            if (nothingFoundView == null) {
                break missingId;
            }
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }
            // Reached only when all nine lookups returned non-null views.
            return new GalleryBinding((LinearLayout) rootView, actionbar, actionbarTitle, backIcon, collapsingToolbar, loading, nothingFoundIcon, nothingFoundText, nothingFoundView, recyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name of the missing ID is this method's
        // only way of reporting an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
