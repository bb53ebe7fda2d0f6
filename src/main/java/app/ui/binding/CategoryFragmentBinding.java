/*
 * Binds the category list layout. inflate builds the view tree from R.layout.category_fragment,
 * optionally adds it to a parent and passes the root to bind. bind looks up six child views in
 * order and either builds the binding or throws on the first one missing. Because bind is private,
 * inflate and the public constructor are the only ways to get an instance. mainFrame is the same
 * object as rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.category_fragment that callers use; bind fails on a missing one, so
 * no field is null.
 */
public final class CategoryFragmentBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AVLoadingIndicatorView loading;

    public final LinearLayout loadingView;

    public final IconicsImageView nothingFoundIcon;

    public final TextView nothingFoundText;

    public final LinearLayout nothingFoundView;

    public final RecyclerView recyclerview;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout mainFrame;

    /**
     * Stores what it is given with no checks, so only instances made through inflate are sure to
     * have non-null fields.
     */
    public CategoryFragmentBinding(
            LinearLayout rootView,
            AVLoadingIndicatorView loading,
            LinearLayout loadingView,
            IconicsImageView nothingFoundIcon,
            TextView nothingFoundText,
            LinearLayout nothingFoundView,
            RecyclerView recyclerview
    ) {
        this.rootView = rootView;
        this.loading = loading;
        this.loadingView = loadingView;
        this.nothingFoundIcon = nothingFoundIcon;
        this.nothingFoundText = nothingFoundText;
        this.nothingFoundView = nothingFoundView;
        this.recyclerview = recyclerview;
        this.mainFrame = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with the parent's layout params and attaches to it only when asked.
     */
    public static CategoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still uses parent, when one is given, to build the root's
        // layout params. It also returns the layout's own root rather than the parent, and bind
        // needs that root. With a null parent, no params are set.
        View root = inflater.inflate(R.layout.category_fragment, parent, false);
        if (attachToParent) {
            // Here parent must be non-null, or addView throws NullPointerException. The view is
            // attached before bind runs, so a failed lookup leaves it in the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static CategoryFragmentBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // A failed lookup breaks out of this block to the throw below, with id still set to the id
        // that failed. For example, a missing R.id.nothing_found_text is the name reported even if
        // recyclerview is also missing, because it is checked first.
        missingId: {
            id = R.id.loading;
            AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.loading_view;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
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
            // The cast to LinearLayout runs only after all six lookups succeed, so a root of
            // another type fails here with ClassCastException.
            return new CategoryFragmentBinding((LinearLayout) rootView, loading, loadingView, nothingFoundIcon, nothingFoundText, nothingFoundView, recyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
