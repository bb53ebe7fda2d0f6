package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.fragment_quiz_question_list that callers use; bind fails on a
 * missing one, so no field is null.
 */
public final class FragmentBinding {

    /**
     * Public, and there is no getRoot; callers read the root from here or from contentLayout.
     */
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout contentLayout;

    /**
     * contentLayout is the root itself, so it is never a separate child.
     */
    public FragmentBinding(
            LinearLayout rootView,
            RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        // Same object as rootView; changing its padding or children changes the root.
        this.contentLayout = rootView;
    }

    /** Inflates into the given parent's layout params without attaching. */
    public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout params for the root, but attachToRoot is false. The caller,
        // or the fragment manager when the view comes back from onCreateView, adds it.
        return bind(inflater.inflate(R.layout.fragment_quiz_question_list, parent, false));
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static FragmentBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // id is set before the lookup, so a break names the recycler view's id.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is no longer a LinearLayout.
            return new FragmentBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
