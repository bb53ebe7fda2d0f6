/*
 * Inflates the space item layout with no parent, requires the single child found by R.id.space,
 * and exposes it with the LinearLayout root, which rootView also holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import ir.almelix.mpapp.R;

public final class SpaceItemBinding {

    /** The same view as root, under the name some callers use. */
    public final LinearLayout rootView;

    public final LinearLayout root;

    public final View space;

    public SpaceItemBinding(
            LinearLayout root,
            View space
    ) {
        this.root = root;
        this.space = space;
        this.rootView = root;
    }

    public static SpaceItemBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.home_item_space, null, false);
        int id;
            id = R.id.space;
            // Kept as a plain View, so any view class at the space id is accepted.
            View space = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                // Thrown when the lookup returns null, naming the space id's resource.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }

        return new SpaceItemBinding(
                (LinearLayout) rootView,
                space
        );
    }
}
