/*
 * Bundles the eight views of one message row into an immutable holder. Every field is public and
 * final, written once by the constructor from its matching argument, and nothing else in the class
 * reads or changes them.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;

/**
 * Holds the views of R.layout.item_message; the caller looks each one up and passes it in.
 */
public final class MessageItemBinding {

    /**
     * Public here, unlike MessagesBinding, which keeps its root private and exposes it through
     * getRoot.
     */
    public final LinearLayout rootView;

    public final TextView callToAction;

    public final TextView date;

    public final TextView messageText;

    public final TextView messageTitle;

    public final TextView newTag;

    public final CardView card;

    public final IconicsImageView icon;

    /**
     * Stores each argument exactly as given, with no null or type checks, so a null argument
     * becomes a null field that only fails when a caller touches it.
     */
    public MessageItemBinding(
            LinearLayout rootView,
            TextView callToAction,
            TextView date,
            TextView messageText,
            TextView messageTitle,
            TextView newTag,
            CardView card,
            IconicsImageView icon
    ) {
        this.rootView = rootView;
        this.callToAction = callToAction;
        this.date = date;
        this.messageText = messageText;
        this.messageTitle = messageTitle;
        this.newTag = newTag;
        this.card = card;
        this.icon = icon;
    }
}
