package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;

/**
 * Holds the views of R.layout.item_comment; the caller looks each one up and passes it in.
 */
public final class CommentItemBinding {

    /**
     * rootView and rootLayout are separate arguments; the constructor never makes them the same
     * view.
     */
    public final LinearLayout rootView;

    public final LinearLayout rootLayout;

    public final TextView arthur;

    public final TextView commentText;

    public final TextView date;

    public final TextView reply;

    public final TextView replyOf;

    public final CardView card;

    public final IconicsImageView icon;

    /** The same view as rootLayout, under the name some callers use. */
    public final LinearLayout itemLayout;

    /**
     * Each argument is stored as given, with no null check, so a field is null only if its caller
     * passed null.
     */
    public CommentItemBinding(
            LinearLayout rootView,
            LinearLayout rootLayout,
            TextView arthur,
            TextView commentText,
            TextView date,
            TextView reply,
            TextView replyOf,
            CardView card,
            IconicsImageView icon
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.arthur = arthur;
        this.commentText = commentText;
        this.date = date;
        this.reply = reply;
        this.replyOf = replyOf;
        this.card = card;
        this.icon = icon;
        // itemLayout takes the rootLayout argument rather than its own, so both names reach one
        // view and a change made through either shows on the other.
        this.itemLayout = rootLayout;
    }
}
