/*
 * Groups one order row's root with its five child views into an immutable holder; all six fields
 * are public, final and set once in the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;

/**
 * Holds the views of R.layout.item_order; the caller looks each one up and passes it in.
 */
public final class OrderItemBinding {

    public final LinearLayout rootView;

    public final TextView date;

    public final TextView status;

    public final TextView title;

    public final CardView card;

    public final IconicsImageView arrow;

    /**
     * Unlike MessagesBinding there is no lookup or error path, so a null argument is stored and
     * surfaces only when the field is used.
     */
    public OrderItemBinding(
            LinearLayout rootView,
            TextView date,
            TextView status,
            TextView title,
            CardView card,
            IconicsImageView arrow
    ) {
        this.rootView = rootView;
        this.date = date;
        this.status = status;
        this.title = title;
        this.card = card;
        this.arrow = arrow;
    }
}
