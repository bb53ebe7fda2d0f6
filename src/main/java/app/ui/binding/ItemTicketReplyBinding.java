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
 * Holds the views of R.layout.item_ticket_reply that callers use; bind fails on a missing one, so
 * no field is null.
 */
public final class ItemTicketReplyBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView attachmentDl;

    public final CardView card;

    public final TextView replyDate;

    public final TextView replyText;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout container;

    public ItemTicketReplyBinding(
            LinearLayout rootView,
            TextView attachmentDl,
            CardView card,
            TextView replyDate,
            TextView replyText
    ) {
        this.rootView = rootView;
        this.attachmentDl = attachmentDl;
        this.card = card;
        this.replyDate = replyDate;
        this.replyText = replyText;
        this.container = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with the parent's layout params and attaches to it only when asked.
     */
    public static ItemTicketReplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false gives the root layout params from parent
        // without adding it; a null parent leaves them unset.
        View root = inflater.inflate(R.layout.item_ticket_reply, parent, false);
        if (attachToParent) {
            // Added only when asked. With attachToParent true and a null parent this throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view fails after the root is already in parent.
        return bind(root);
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static ItemTicketReplyBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // id is set before each lookup, so a break reports the first missing view, checked in the
        // order attachment_dl, card, reply_date, reply_text.
        missingId: {
            id = R.id.attachment_dl;
            TextView attachmentDl = ViewBindings.findChildViewById(rootView, id);
            if (attachmentDl == null) {
                break missingId;
            }
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.reply_date;
            TextView replyDate = ViewBindings.findChildViewById(rootView, id);
            if (replyDate == null) {
                break missingId;
            }
            id = R.id.reply_text;
            TextView replyText = ViewBindings.findChildViewById(rootView, id);
            if (replyText == null) {
                break missingId;
            }
            // The root element must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemTicketReplyBinding((LinearLayout) rootView, attachmentDl, card, replyDate, replyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
