/*
 * Builds the holder for the messages screen. inflate turns the layout resource into a view tree,
 * and bind searches that tree for each of seven required children. Only when all seven are found
 * does bind return a holder; otherwise it throws, naming the first id that was missing. getRoot
 * satisfies the ViewBinding contract, and rootLayout holds the same object under a second name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.activity_messages that callers use; bind fails on a missing one, so
 * no field is null.
 */
public final class MessagesBinding implements ViewBinding {

    /**
     * Private, so callers reach it through getRoot or the public rootLayout field, which is
     * assigned from the same parameter.
     */
    private final LinearLayout rootView;

    public final LinearLayout actionbar;

    public final TextView actionbarTitle;

    public final IconicsImageView backIcon;

    public final IconicsImageView nothingFoundIcon;

    public final TextView nothingFoundText;

    public final LinearLayout nothingFoundView;

    public final RecyclerView recyclerview;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout rootLayout;

    /**
     * Public, so an instance can also be built directly; no checks run here, so the non-null
     * guarantee holds only for instances made through bind.
     */
    public MessagesBinding(
            LinearLayout rootView,
            LinearLayout actionbar,
            TextView actionbarTitle,
            IconicsImageView backIcon,
            IconicsImageView nothingFoundIcon,
            TextView nothingFoundText,
            LinearLayout nothingFoundView,
            RecyclerView recyclerview
    ) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.actionbarTitle = actionbarTitle;
        this.backIcon = backIcon;
        this.nothingFoundIcon = nothingFoundIcon;
        this.nothingFoundText = nothingFoundText;
        this.nothingFoundView = nothingFoundView;
        this.recyclerview = recyclerview;
        this.rootLayout = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params on the root element are not applied.
     */
    public static MessagesBinding inflate(LayoutInflater inflater) {
        // inflate with a null parent and false returns the layout's root view itself, which bind
        // later casts to LinearLayout; a layout whose root element is of another class fails there
        // with ClassCastException.
        return bind(inflater.inflate(R.layout.activity_messages, null, false));
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static MessagesBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // Labeled block: a failed lookup breaks out to the error path with id still holding the
        // resource it searched for, while full success returns from inside the block, so the code
        // after it runs only on failure.
        missingId: {
            // Setting id before each lookup is what lets the error path report the absent view;
            // the lookup order decides which one is named when several are missing.
            id = R.id.actionbar;
            // The result is cast to the declared type on assignment, so a view found under this id
            // but of another class throws ClassCastException rather than yielding null.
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
            // Reached only after all seven lookups succeeded.
            return new MessagesBinding((LinearLayout) rootView, actionbar, actionbarTitle, backIcon, nothingFoundIcon, nothingFoundText, nothingFoundView, recyclerview);
        }
        // Converts the numeric id into its resource name, so a failure at the third lookup names
        // back_icon rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // concat appends that name after the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
