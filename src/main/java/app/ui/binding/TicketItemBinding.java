/*
 * Gives typed access to the views of one ticket list item. inflate builds the layout against the
 * given parent, adds it to that parent only when asked, then hands the root to bind. bind looks up
 * eight ids in order and builds the binding, or throws a NullPointerException naming the first id
 * not found. getRoot returns the private root as the ViewBinding contract requires.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.item_ticket that callers use; bind fails on a missing one, so no
 * field is null.
 */
public final class TicketItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final CardView card;

    public final TextView date;

    public final TextView number;

    public final TextView priorityText;

    public final TextView priorityValue;

    public final TextView statusText;

    public final TextView statusValue;

    public final TextView subject;

    public TicketItemBinding(
            LinearLayout rootView,
            CardView card,
            TextView date,
            TextView number,
            TextView priorityText,
            TextView priorityValue,
            TextView statusText,
            TextView statusValue,
            TextView subject
    ) {
        this.rootView = rootView;
        this.card = card;
        this.date = date;
        this.number = number;
        this.priorityText = priorityText;
        this.priorityValue = priorityValue;
        this.statusText = statusText;
        this.statusValue = statusValue;
        this.subject = subject;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the root created by inflate; all eight public fields were found under it.
        return rootView;
    }

    /**
     * Inflates with the parent's layout params and attaches to it only when asked.
     */
    public static TicketItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params suited
        // to the parent's type without adding the view. The parent must be non-null when
        // attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_ticket, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if a lookup fails the root stays in the
            // parent even though the method throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static TicketItemBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // id is set before each lookup so that, after a break, it names the missing view. For
        // example, with no R.id.status_text, the first five lookups pass and the message names
        // status_text.
        missingId: {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }
            id = R.id.priority_text;
            TextView priorityText = ViewBindings.findChildViewById(rootView, id);
            if (priorityText == null) {
                break missingId;
            }
            id = R.id.priority_value;
            TextView priorityValue = ViewBindings.findChildViewById(rootView, id);
            if (priorityValue == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.status_value;
            TextView statusValue = ViewBindings.findChildViewById(rootView, id);
            if (statusValue == null) {
                break missingId;
            }
            id = R.id.subject;
            TextView subject = ViewBindings.findChildViewById(rootView, id);
            if (subject == null) {
                break missingId;
            }
            // Reached only after all eight lookups succeed. The cast requires the item layout's
            // top element to be a LinearLayout, or it throws a ClassCastException.
            return new TicketItemBinding((LinearLayout) rootView, card, date, number, priorityText, priorityValue, statusText, statusValue, subject);
        }
        // Reached only through a break, when one lookup returned null; the message gives that id's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
