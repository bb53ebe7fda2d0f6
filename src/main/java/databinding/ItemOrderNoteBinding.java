package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.item_order_note that callers use; bind fails on a missing one, so no
 * field is null.
 */
public final class ItemOrderNoteBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final CardView card;

    public final TextView date;

    public final TextView noteText;

    public final TextView orderType;

    public ItemOrderNoteBinding(
            LinearLayout rootView,
            CardView card,
            TextView date,
            TextView noteText,
            TextView orderType
    ) {
        // Checks nothing; only bind guarantees non-null views.
        this.rootView = rootView;
        this.card = card;
        this.date = date;
        this.noteText = noteText;
        this.orderType = orderType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params on the root element are not applied.
     */
    public static ItemOrderNoteBinding inflate(LayoutInflater inflater) {
        // With no parent, layout_width and layout_height on the root are dropped. The row gets
        // whatever params its eventual parent assigns.
        return bind(inflater.inflate(R.layout.item_order_note, null, false));
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static ItemOrderNoteBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // Each lookup records its id first, so a break leaves id naming the first view not found.
        // Lookups stop there.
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
            id = R.id.note_text;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }
            id = R.id.order_type;
            TextView orderType = ViewBindings.findChildViewById(rootView, id);
            if (orderType == null) {
                break missingId;
            }
            // The root cast fails with ClassCastException if item_order_note's root changes type.
            return new ItemOrderNoteBinding((LinearLayout) rootView, card, date, noteText, orderType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown at bind time, so a layout without one of these ids fails when the row is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
