package app.ui.rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.home_item_slider_item: a rounded card with an image and a caption
 * text, used for image rows and image slides.
 */
public final class ImageRowBinding {

    public final LinearLayout root;

    public final CardView card;

    public final ImageView image;

    public final TextView text;

    /**
     * No argument is checked, so a null passed here stays null in its field.
     */
    public ImageRowBinding(
            LinearLayout root,
            CardView card,
            ImageView image,
            TextView text
    ) {
        this.root = root;
        this.card = card;
        this.image = image;
        this.text = text;
    }

    /**
     * Inflates against the parent without attaching, so the row gets the parent's layout params.
     */
    public static ImageRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.home_item_slider_item, parent, false);
        // id is moved forward with each lookup, so the exception below names the first view that
        // was missing. Nested ifs do the job of the labelled block used elsewhere.
        int id = R.id.card;
        CardView card = ViewBindings.findChildViewById(rootView, id);
        if (card != null) {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.text;
                TextView text = ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    // The cast assumes the root element of home_item_slider_item is a
                    // LinearLayout. Any other root type throws ClassCastException after all three
                    // lookups succeed.
                    return new ImageRowBinding((LinearLayout) rootView, card, image, text);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
