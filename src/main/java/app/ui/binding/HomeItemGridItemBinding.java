package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Holds the views of R.layout.home_item_grid_item; the caller looks each one up and passes it in.
 */
public final class HomeItemGridItemBinding {

    public final LinearLayout rootView;

    public final CardView card;

    public final ImageView img;

    public final TextView text;

    /**
     * Stores the four views as given, with no null check, so a null argument stays null in its
     * field.
     */
    public HomeItemGridItemBinding(
            LinearLayout rootView,
            CardView card,
            ImageView img,
            TextView text
    ) {
        this.rootView = rootView;
        this.card = card;
        this.img = img;
        this.text = text;
    }
}
