package app.ui.binding;

import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;

import ir.almelix.mpapp.libraries.AlmelixSpinner;

/**
 * Holds the views of R.layout.library_almelix_spinner; the caller looks each one up and passes it
 * in.
 */
public final class SpinnerBinding {

    public final AlmelixSpinner rootView;

    public final IconicsImageView icon;

    public final TextView text;

    /**
     * Stores the views as given, with no null check. The root is typed as the AlmelixSpinner
     * itself rather than as a layout.
     */
    public SpinnerBinding(
            AlmelixSpinner rootView,
            IconicsImageView icon,
            TextView text
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }
}
