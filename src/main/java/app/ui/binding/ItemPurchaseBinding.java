/*
 * Groups the card, the root and six text views of one purchase row in final fields; the
 * constructor stores each argument unchanged, in parameter order, with no lookup or null check, so
 * the caller decides what every field holds.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Holds the views of R.layout.item_purchase; the caller looks each one up and passes it in.
 */
public final class ItemPurchaseBinding {

    public final LinearLayout root;

    public final CardView card;

    public final TextView date;

    public final TextView factorId;

    public final TextView priceAmount;

    public final TextView status;

    public final TextView title;

    public final TextView trackingCode;

    /**
     * Six adjacent parameters are TextViews, so swapping two still compiles but fills the wrong
     * field.
     */
    public ItemPurchaseBinding(
            LinearLayout root,
            CardView card,
            TextView date,
            TextView factorId,
            TextView priceAmount,
            TextView status,
            TextView title,
            TextView trackingCode
    ) {
        this.root = root;
        this.card = card;
        this.date = date;
        this.factorId = factorId;
        this.priceAmount = priceAmount;
        this.status = status;
        this.title = title;
        this.trackingCode = trackingCode;
    }
}
