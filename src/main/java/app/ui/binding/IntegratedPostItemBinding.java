/*
 * Inflates the post item layout against a caller-given parent and gathers its views into final
 * public fields, so getRoot can return the inflated LinearLayout. inflate finds 32 children by id
 * in a fixed order, nesting each null check inside the previous one, and builds the binding only
 * when all are present. The first missing child ends the chain and a NullPointerException names
 * its resource id; a view of the wrong class throws ClassCastException at its cast instead. root,
 * rootView and rootLayout all hold the inflated view, and priceLayout holds the same view as
 * pricesRow.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikepenz.iconics.view.IconicsImageView;

import ir.almelix.mpapp.R;

public final class IntegratedPostItemBinding implements ViewBinding {

    /** The same view as root, under the name some callers use. */
    public final LinearLayout rootView;

    /** The same view as pricesRow, under the name some callers use. */
    public final LinearLayout priceLayout;

    /**
     * The inflated top-level view, returned by getRoot; rootView and rootLayout hold this same
     * object.
     */
    public final LinearLayout root;

    /**
     * Found by R.id.amazing_discount_icon; it is the first lookup, so a layout missing every child
     * reports this id.
     */
    public final IconicsImageView discountIcon;

    /**
     * Found by R.id.amazing_discount_label and cast to LinearLayout.
     */
    public final LinearLayout discountLabel;

    /**
     * Found by R.id.amazing_discount_text.
     */
    public final TextView discountText;

    /**
     * Found by R.id.amazing_discount_time.
     */
    public final TextView discountTime;

    /**
     * Found by R.id.amazing_discount_timer_root; a LinearLayout separate from discountLabel.
     */
    public final LinearLayout discountTimerRoot;

    /**
     * Found by R.id.arrow_icon; must be an IconicsImageView, not a plain ImageView, or the cast in
     * inflate fails.
     */
    public final IconicsImageView arrowIcon;

    /**
     * Found by R.id.card.
     */
    public final CardView card;

    /**
     * Found by R.id.card_img; the id and the field name differ, so search for card_img in the
     * layout.
     */
    public final CardView cardImage;

    /**
     * Found by R.id.currency_symbol.
     */
    public final ImageView currencySymbol;

    /**
     * Found by R.id.date_text.
     */
    public final TextView dateText;

    /**
     * Found by R.id.description.
     */
    public final TextView description;

    /**
     * Found by R.id.discount; a separate TextView from discountText, which comes from
     * amazing_discount_text.
     */
    public final TextView discount;

    /**
     * Kept as a plain View: inflate does not cast it, so any view class at R.id.divider_horizontal
     * is accepted.
     */
    public final View dividerHorizontal;

    /**
     * Kept as a plain View like dividerHorizontal; found by R.id.divider_vertical.
     */
    public final View dividerVertical;

    /**
     * Found by R.id.image_alter_for_first_item; a separate ImageView from image.
     */
    public final ImageView imageAlterForFirstItem;

    /**
     * Found by R.id.img.
     */
    public final ImageView image;

    /**
     * Found by R.id.img_constraint and cast to ConstraintLayout.
     */
    public final ConstraintLayout imgConstraint;

    /**
     * Found by R.id.label.
     */
    public final TextView label;

    /**
     * Found by R.id.label_row.
     */
    public final LinearLayout labelRow;

    /**
     * Found by R.id.likes_icon.
     */
    public final IconicsImageView likesIcon;

    /**
     * Found by R.id.likes_text.
     */
    public final TextView likesText;

    /**
     * Found by R.id.linear_root among the children; it is not the binding's root, which is the
     * inflated view itself.
     */
    public final LinearLayout linearRoot;

    /**
     * Found by R.id.out_of_stock.
     */
    public final TextView outOfStock;

    /**
     * Found by R.id.price.
     */
    public final TextView price;

    /**
     * Found by R.id.price_old.
     */
    public final TextView priceOld;

    /**
     * Found by R.id.pricesRow, the one camel-case id here; priceLayout holds the same view.
     */
    public final LinearLayout pricesRow;

    /**
     * Found by R.id.pro_tag_background.
     */
    public final LinearLayout proTagBackground;

    /**
     * Found by R.id.pro_tag_icon, the last lookup before the root is cast.
     */
    public final IconicsImageView proTagIcon;

    /**
     * Not looked up by id: inflate casts the inflated view and passes it both as root and as
     * rootLayout.
     */
    public final LinearLayout rootLayout;

    /**
     * Found by R.id.title, the first lookup after the root cast.
     */
    public final TextView title;

    /**
     * Found by R.id.views_icon.
     */
    public final IconicsImageView viewsIcon;

    /**
     * Found by R.id.views_likes_date_row.
     */
    public final LinearLayout viewsLikesDateRow;

    /**
     * Found by R.id.views_text, the last lookup, so it is checked only when every other child
     * exists.
     */
    public final TextView viewsText;

    /**
     * Takes 34 views and derives the two alias fields from them. Nothing is null-checked, so only
     * instances from inflate are sure to hold every view.
     */
    public IntegratedPostItemBinding(
            LinearLayout root,
            IconicsImageView discountIcon,
            LinearLayout discountLabel,
            TextView discountText,
            TextView discountTime,
            LinearLayout discountTimerRoot,
            IconicsImageView arrowIcon,
            CardView card,
            CardView cardImage,
            ImageView currencySymbol,
            TextView dateText,
            TextView description,
            TextView discount,
            View dividerHorizontal,
            View dividerVertical,
            ImageView imageAlterForFirstItem,
            ImageView image,
            ConstraintLayout imgConstraint,
            TextView label,
            LinearLayout labelRow,
            IconicsImageView likesIcon,
            TextView likesText,
            LinearLayout linearRoot,
            TextView outOfStock,
            TextView price,
            TextView priceOld,
            LinearLayout pricesRow,
            LinearLayout proTagBackground,
            IconicsImageView proTagIcon,
            LinearLayout rootLayout,
            TextView title,
            IconicsImageView viewsIcon,
            LinearLayout viewsLikesDateRow,
            TextView viewsText
    ) {
        // Each field is copied from the parameter of the same name; arguments are matched by
        // position, so same-typed views swapped at the call, such as price and priceOld, compile
        // and bind the wrong views.
        this.root = root;
        this.discountIcon = discountIcon;
        this.discountLabel = discountLabel;
        this.discountText = discountText;
        this.discountTime = discountTime;
        this.discountTimerRoot = discountTimerRoot;
        this.arrowIcon = arrowIcon;
        this.card = card;
        this.cardImage = cardImage;
        this.currencySymbol = currencySymbol;
        this.dateText = dateText;
        this.description = description;
        this.discount = discount;
        this.dividerHorizontal = dividerHorizontal;
        this.dividerVertical = dividerVertical;
        this.imageAlterForFirstItem = imageAlterForFirstItem;
        this.image = image;
        this.imgConstraint = imgConstraint;
        this.label = label;
        this.labelRow = labelRow;
        this.likesIcon = likesIcon;
        this.likesText = likesText;
        this.linearRoot = linearRoot;
        this.outOfStock = outOfStock;
        this.price = price;
        this.priceOld = priceOld;
        this.pricesRow = pricesRow;
        this.proTagBackground = proTagBackground;
        this.proTagIcon = proTagIcon;
        // Receives whatever the caller passes; inflate passes the same view it passes for root, so
        // the two match.
        this.rootLayout = rootLayout;
        this.title = title;
        this.viewsIcon = viewsIcon;
        this.viewsLikesDateRow = viewsLikesDateRow;
        this.viewsText = viewsText;
        // Reads the root parameter, so rootView and root cannot differ.
        this.rootView = root;
        // Reads the pricesRow parameter, so priceLayout and pricesRow are one view.
        this.priceLayout = pricesRow;
    }

    /**
     * Builds the binding for one post item; parent may be the container the item will go into, and
     * the result is returned without being attached to it.
     */
    public static IntegratedPostItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // With attachToParent false, parent only supplies layout params for the root element and
        // the view is not added to it; a null parent just skips those params.
        View rootView = inflater.inflate(R.layout.integrated_post_item, parent, false);
        // Updated before every lookup so that, when a check fails, it still names that lookup for
        // the error message.
        int id;
            // Each lookup nests inside the previous success, so this order decides which id is
            // reported when several are missing; e.g. with both card and title absent, card is
            // named because it comes first.
            id = R.id.amazing_discount_icon;
            // The explicit cast throws ClassCastException when the view at this id is not an
            // IconicsImageView, a failure that skips the missing-view message.
            IconicsImageView discountIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (discountIcon != null) {
                id = R.id.amazing_discount_label;
                // findChildViewById returns null when no view below the root has this id; that
                // null is what the following check treats as missing.
                LinearLayout discountLabel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (discountLabel != null) {
                    id = R.id.amazing_discount_text;
                    TextView discountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (discountText != null) {
                        id = R.id.amazing_discount_time;
                        TextView discountTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (discountTime != null) {
                            id = R.id.amazing_discount_timer_root;
                            LinearLayout discountTimerRoot = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (discountTimerRoot != null) {
                                id = R.id.arrow_icon;
                                IconicsImageView arrowIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (arrowIcon != null) {
                                    id = R.id.card;
                                    // A CardView is required here; a plain FrameLayout at
                                    // R.id.card would fail the cast.
                                    CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (card != null) {
                                        id = R.id.card_img;
                                        // The layout id card_img maps to the cardImage field.
                                        CardView cardImage = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (cardImage != null) {
                                            id = R.id.currency_symbol;
                                            ImageView currencySymbol = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (currencySymbol != null) {
                                                id = R.id.date_text;
                                                TextView dateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (dateText != null) {
                                                    id = R.id.description;
                                                    TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (description != null) {
                                                        id = R.id.discount;
                                                        TextView discount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (discount != null) {
                                                            id = R.id.divider_horizontal;
                                                            // No cast on either divider, so any View subclass
                                                            // passes these two lookups.
                                                            View dividerHorizontal = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (dividerHorizontal != null) {
                                                                id = R.id.divider_vertical;
                                                                View dividerVertical = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                if (dividerVertical != null) {
                                                                    id = R.id.image_alter_for_first_item;
                                                                    // Checked independently of image; both ImageViews
                                                                    // must exist even if only one is shown.
                                                                    ImageView imageAlterForFirstItem = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                    if (imageAlterForFirstItem != null) {
                                                                        id = R.id.img;
                                                                        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                        if (image != null) {
                                                                            id = R.id.img_constraint;
                                                                            // Cast to ConstraintLayout; a LinearLayout at
                                                                            // img_constraint would throw ClassCastException
                                                                            // here.
                                                                            ConstraintLayout imgConstraint = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                            if (imgConstraint != null) {
                                                                                id = R.id.label;
                                                                                TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                if (label != null) {
                                                                                    id = R.id.label_row;
                                                                                    LinearLayout labelRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                    if (labelRow != null) {
                                                                                        id = R.id.likes_icon;
                                                                                        IconicsImageView likesIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                        if (likesIcon != null) {
                                                                                            id = R.id.likes_text;
                                                                                            TextView likesText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                            if (likesText != null) {
                                                                                                id = R.id.linear_root;
                                                                                                // linear_root is searched among the children, never
                                                                                                // matched against the inflated root itself.
                                                                                                LinearLayout linearRoot = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                if (linearRoot != null) {
                                                                                                    id = R.id.out_of_stock;
                                                                                                    TextView outOfStock = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (outOfStock != null) {
                                                                                                        id = R.id.price;
                                                                                                        TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (price != null) {
                                                                                                            id = R.id.price_old;
                                                                                                            TextView priceOld = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (priceOld != null) {
                                                                                                                id = R.id.pricesRow;
                                                                                                                // The id is pricesRow in camel case, unlike the
                                                                                                                // other ids; renaming it in the layout breaks this
                                                                                                                // lookup.
                                                                                                                LinearLayout pricesRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (pricesRow != null) {
                                                                                                                    id = R.id.pro_tag_background;
                                                                                                                    LinearLayout proTagBackground = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (proTagBackground != null) {
                                                                                                                        id = R.id.pro_tag_icon;
                                                                                                                        IconicsImageView proTagIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (proTagIcon != null) {
                                                                                                                            // The root is cast here, between the proTagIcon and
                                                                                                                            // title lookups, and id is left unchanged: a
                                                                                                                            // non-LinearLayout root fails with
                                                                                                                            // ClassCastException only after 28 children were
                                                                                                                            // found, while a missing child before this point
                                                                                                                            // still gives the missing-view error.
                                                                                                                            LinearLayout rootLayout = (LinearLayout) rootView;
                                                                                                                            id = R.id.title;
                                                                                                                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (title != null) {
                                                                                                                                id = R.id.views_icon;
                                                                                                                                IconicsImageView viewsIcon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (viewsIcon != null) {
                                                                                                                                    id = R.id.views_likes_date_row;
                                                                                                                                    LinearLayout viewsLikesDateRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (viewsLikesDateRow != null) {
                                                                                                                                        id = R.id.views_text;
                                                                                                                                        TextView viewsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        // Only when this last check passes does the binding
                                                                                                                                        // get built; any earlier null drops through every
                                                                                                                                        // closing brace to the throw.
                                                                                                                                        if (viewsText != null) {
                                                                                                                                            // rootLayout is passed both first and thirtieth,
                                                                                                                                            // filling root and rootLayout with one view; keep
                                                                                                                                            // this argument list in the constructor's parameter
                                                                                                                                            // order.
                                                                                                                                            return new IntegratedPostItemBinding(
                                                                                                                                                    rootLayout,
                                                                                                                                                    discountIcon,
                                                                                                                                                    discountLabel,
                                                                                                                                                    discountText,
                                                                                                                                                    discountTime,
                                                                                                                                                    discountTimerRoot,
                                                                                                                                                    arrowIcon,
                                                                                                                                                    card,
                                                                                                                                                    cardImage,
                                                                                                                                                    currencySymbol,
                                                                                                                                                    dateText,
                                                                                                                                                    description,
                                                                                                                                                    discount,
                                                                                                                                                    dividerHorizontal,
                                                                                                                                                    dividerVertical,
                                                                                                                                                    imageAlterForFirstItem,
                                                                                                                                                    image,
                                                                                                                                                    imgConstraint,
                                                                                                                                                    label,
                                                                                                                                                    labelRow,
                                                                                                                                                    likesIcon,
                                                                                                                                                    likesText,
                                                                                                                                                    linearRoot,
                                                                                                                                                    outOfStock,
                                                                                                                                                    price,
                                                                                                                                                    priceOld,
                                                                                                                                                    pricesRow,
                                                                                                                                                    proTagBackground,
                                                                                                                                                    proTagIcon,
                                                                                                                                                    rootLayout,
                                                                                                                                                    title,
                                                                                                                                                    viewsIcon,
                                                                                                                                                    viewsLikesDateRow,
                                                                                                                                                    viewsText
                                                                                                                                            );
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        // Reached when any check fails; e.g. if only R.id.likes_text is missing, id still equals
        // it here and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the same LinearLayout that rootView and rootLayout hold.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
