package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.activity_gallery_show that callers use; bind fails on a missing one,
 * so no field is null.
 */
public final class GalleryShowBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView error;

    public final ViewPager pager;

    public final IconicsImageView saveIc;

    public final LinearLayout saveLayout;

    public final AVLoadingIndicatorView saveLoading;

    public final TextView saveTv;

    public final IconicsImageView shareIc;

    public final LinearLayout shareLayout;

    public final AVLoadingIndicatorView shareLoading;

    public final TextView shareTv;

    /**
     * The toolbar is kept as a plain View, so only View members are reachable without a cast.
     */
    public final View toolbar;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout container;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout rootLayout;

    /** The same view as shareLayout, under the name some callers use. */
    public final LinearLayout shareButton;

    /** The same view as shareIc, under the name some callers use. */
    public final IconicsImageView shareIcon;

    /** The same view as shareLoading, under the name some callers use. */
    public final AVLoadingIndicatorView shareProgress;

    public GalleryShowBinding(
            LinearLayout rootView,
            TextView error,
            ViewPager pager,
            IconicsImageView saveIc,
            LinearLayout saveLayout,
            AVLoadingIndicatorView saveLoading,
            TextView saveTv,
            IconicsImageView shareIc,
            LinearLayout shareLayout,
            AVLoadingIndicatorView shareLoading,
            TextView shareTv,
            View toolbar
    ) {
        this.rootView = rootView;
        this.error = error;
        this.pager = pager;
        this.saveIc = saveIc;
        this.saveLayout = saveLayout;
        this.saveLoading = saveLoading;
        this.saveTv = saveTv;
        this.shareIc = shareIc;
        this.shareLayout = shareLayout;
        this.shareLoading = shareLoading;
        this.shareTv = shareTv;
        this.toolbar = toolbar;
        // Each alias is set from the same argument as its original, so both names hold one view
        // and a change made through either shows in both.
        this.container = rootView;
        this.rootLayout = rootView;
        this.shareButton = shareLayout;
        this.shareIcon = shareIc;
        this.shareProgress = shareLoading;
    }

    /**
     * Returns the same LinearLayout that container and rootLayout hold.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params on the root element are not applied.
     */
    public static GalleryShowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_gallery_show, null, false));
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static GalleryShowBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // Each step sets id before its lookup, so a break leaves id on the view that came back
        // null. The lookups run in this order and only the first missing view is reported.
        missingId: {
            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.save_ic;
            IconicsImageView saveIc = ViewBindings.findChildViewById(rootView, id);
            if (saveIc == null) {
                break missingId;
            }
            id = R.id.save_layout;
            LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
            if (saveLayout == null) {
                break missingId;
            }
            id = R.id.save_loading;
            AVLoadingIndicatorView saveLoading = ViewBindings.findChildViewById(rootView, id);
            if (saveLoading == null) {
                break missingId;
            }
            id = R.id.save_tv;
            TextView saveTv = ViewBindings.findChildViewById(rootView, id);
            if (saveTv == null) {
                break missingId;
            }
            id = R.id.share_ic;
            IconicsImageView shareIc = ViewBindings.findChildViewById(rootView, id);
            if (shareIc == null) {
                break missingId;
            }
            id = R.id.share_layout;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }
            id = R.id.share_loading;
            AVLoadingIndicatorView shareLoading = ViewBindings.findChildViewById(rootView, id);
            if (shareLoading == null) {
                break missingId;
            }
            id = R.id.share_tv;
            TextView shareTv = ViewBindings.findChildViewById(rootView, id);
            if (shareTv == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all eleven lookups found a view. The layout's root element must be
            // a LinearLayout, or this cast throws ClassCastException instead of the missing-view
            // error.
            return new GalleryShowBinding((LinearLayout) rootView, error, pager, saveIc, saveLayout, saveLoading, saveTv, shareIc, shareLayout, shareLoading, shareTv, toolbar);
        }
        // The name has the form package:type/entry, e.g. "...:id/pager" when the pager is missing;
        // getResourceName throws Resources.NotFoundException for an id with no name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as this exception rather than as a null field, so a binding is
        // never returned half filled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
