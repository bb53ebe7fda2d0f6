/*
 * Groups the views of one session row into a single holder whose fields are set once by the
 * constructor and never reassigned. It performs no lookups itself, so whatever the caller passes,
 * null included, is stored as given.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;

/**
 * Holds the views of R.layout.item_session; the caller looks each one up and passes it in.
 */
public final class SessionItemBinding {

    public final LinearLayout rootView;

    public final CardView card;

    public final CardView deleteSession;

    public final TextView deleteSessionText;

    public final TextView deviceId;

    public final IconicsImageView icon;

    public final TextView title;

    /**
     * Arguments are stored in declaration order; card and deleteSession share the CardView type,
     * so swapping them still compiles and wires the wrong view.
     */
    public SessionItemBinding(
            LinearLayout rootView,
            CardView card,
            CardView deleteSession,
            TextView deleteSessionText,
            TextView deviceId,
            IconicsImageView icon,
            TextView title
    ) {
        this.rootView = rootView;
        this.card = card;
        this.deleteSession = deleteSession;
        this.deleteSessionText = deleteSessionText;
        this.deviceId = deviceId;
        this.icon = icon;
        this.title = title;
    }
}
