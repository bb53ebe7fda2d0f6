package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.post_item_img_dual that callers use; bind fails on a missing one, so
 * no field is null.
 */
public final class GifRowBinding {

    public final LinearLayout rootView;

    public final CardView firstCard;

    public final ImageView firstImage;

    public final CardView secondCard;

    public final ImageView secondImage;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout root;

    /**
     * bind passes the inflated root as rootView, and root is set to that same view.
     */
    public GifRowBinding(
            LinearLayout rootView,
            CardView firstCard,
            ImageView firstImage,
            CardView secondCard,
            ImageView secondImage
    ) {
        this.rootView = rootView;
        this.firstCard = firstCard;
        this.firstImage = firstImage;
        this.secondCard = secondCard;
        this.secondImage = secondImage;
        this.root = rootView;
    }

    /**
     * Inflates with no parent, so the layout params on the root element are not applied.
     */
    public static GifRowBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.post_item_img_dual, null, false));
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static GifRowBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // id is set before each lookup, so a break names the first missing view; the order is
        // start card, start image, end card, end image.
        missingId: {
            // The ids card_start and img_start fill the first* fields; card_end and img_end fill
            // the second* fields.
            id = R.id.card_start;
            CardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }
            id = R.id.img_start;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }
            id = R.id.card_end;
            CardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }
            id = R.id.img_end;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }
            // The root element of post_item_img_dual must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new GifRowBinding((LinearLayout) rootView, firstCard, firstImage, secondCard, secondImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name, e.g. "...:id/img_end" when the end image is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
