package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.item_spinner_row; the caller looks each one up and passes it in.
 */
public final class ItemSpinnerRowBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TextView title;

    public ItemSpinnerRowBinding(
            LinearLayout rootView,
            TextView title
    ) {
        this.rootView = rootView;
        this.title = title;
    }

    /**
     * Returns the rootView field, so the ViewBinding root and the public field are one view.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
