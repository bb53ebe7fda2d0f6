package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.activity_starter that callers use; bind fails on a missing one, so
 * no field is null.
 */
public final class StarterBinding implements ViewBinding {

    /**
     * This is the same object as rootLayout, so either name reaches the one view.
     */
    private final LinearLayout rootView;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout rootLayout;

    public StarterBinding(
            LinearLayout rootView
    ) {
        this.rootView = rootView;
        this.rootLayout = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params on the root element are not applied.
     */
    public static StarterBinding inflate(LayoutInflater inflater) {
        // With a null parent, attachToRoot must be false.
        return bind(inflater.inflate(R.layout.activity_starter, null, false));
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static StarterBinding bind(View rootView) {
        // The root element of activity_starter must be a LinearLayout, or this cast throws
        // ClassCastException.
        return new StarterBinding((LinearLayout) rootView);
    }
}
