/*
 * Inflates R.layout.activity_subscribes and binds its views into a ViewBinding whose getRoot
 * returns the inflated root LinearLayout. inflate passes the new tree to bind. bind looks up eight
 * child views by id in a fixed order and builds the holder only if every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find. rootView is also exposed as
 * mainLayout and rootLayout, which point at the same object.
 */
package binding;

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
 * Holds the views of R.layout.activity_subscribes that callers use; bind fails on a missing one,
 * so no field is null.
 */
public final class SubscribesBinding implements ViewBinding {

    /**
     * This is the inflated root itself, cast in bind; mainLayout and rootLayout are copies of this
     * reference.
     */
    public final LinearLayout rootView;

    public final IconicsImageView backIcon;

    public final AVLoadingIndicatorView loading;

    public final IconicsImageView nothingFoundIcon;

    public final TextView nothingFoundText;

    public final LinearLayout nothingFoundView;

    public final LinearLayout subscribesRoot;

    public final TextView title;

    /**
     * Filled from the view with id R.id.actionbar, not from an id named after the field.
     */
    public final LinearLayout header;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout mainLayout;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout rootLayout;

    /**
     * Takes the root and the eight found children. mainLayout and rootLayout get no parameters and
     * are set from rootView.
     */
    public SubscribesBinding(
            LinearLayout rootView,
            IconicsImageView backIcon,
            AVLoadingIndicatorView loading,
            IconicsImageView nothingFoundIcon,
            TextView nothingFoundText,
            LinearLayout nothingFoundView,
            LinearLayout subscribesRoot,
            TextView title,
            LinearLayout header
    ) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.loading = loading;
        this.nothingFoundIcon = nothingFoundIcon;
        this.nothingFoundText = nothingFoundText;
        this.nothingFoundView = nothingFoundView;
        this.subscribesRoot = subscribesRoot;
        this.title = title;
        this.header = header;
        this.mainLayout = rootView;
        this.rootLayout = rootView;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params on the root element are not applied.
     */
    public static SubscribesBinding inflate(LayoutInflater inflater) {
        // The root element of the layout must be a LinearLayout, because bind casts the root to
        // that type.
        return bind(inflater.inflate(R.layout.activity_subscribes, null, false));
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static SubscribesBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // In this labeled block, each failed lookup breaks out with id still holding the id just
        // tried, and control falls through to the throw. Only a pass in which all eight lookups
        // succeed reaches the return inside the block.
        missingId: {
            // id is assigned before each lookup, so the message names the right view. For example,
            // if back_icon is found but loading is not, the break leaves id at R.id.loading.
            id = R.id.back_icon;
            IconicsImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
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
            id = R.id.subscribes_root;
            LinearLayout subscribesRoot = ViewBindings.findChildViewById(rootView, id);
            if (subscribesRoot == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.actionbar;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // If the root is not a LinearLayout, the cast throws ClassCastException here, after
            // all eight children were found.
            return new SubscribesBinding((LinearLayout) rootView, backIcon, loading, nothingFoundIcon, nothingFoundText, nothingFoundView, subscribesRoot, title, header);
        }
        // getResourceName turns the integer id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view reaches the caller of inflate as this unchecked NullPointerException,
        // never as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
