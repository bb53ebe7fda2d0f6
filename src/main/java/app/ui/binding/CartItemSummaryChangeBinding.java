/*
 * Inflates the cart summary row variant that carries change notice boxes and gathers its views
 * into final fields. inflate looks up ten children in a fixed order, each null check nested in the
 * previous one, and calls the constructor only when all are found. Otherwise the id of the first
 * missing view ends up in a NullPointerException. The class does not implement ViewBinding and has
 * no getRoot, so callers read root or rootView directly. The root is cast only at the constructor
 * call, after every lookup has succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.item_cart_item_summery_row_with_change_box. It is the cart summary
 * row plus three text boxes for price, quantity or availability, and variant, title or image
 * changes. All fields are non-null after inflate.
 */
public final class CartItemSummaryChangeBinding {

    /** The same view as root, under the name some callers use. */
    public final LinearLayout rootView;

    /**
     * The inflated top-level LinearLayout itself, not a looked-up child; the constructor copies it
     * into rootView too.
     */
    public final LinearLayout root;

    /**
     * A separate child looked up by R.id.main_info_root, not the root itself. Only rootView
     * aliases the root.
     */
    public final LinearLayout mainInfoRoot;

    /**
     * Found by R.id.price_changed_box; inflate requires it to be a TextView.
     */
    public final TextView priceChangedBox;

    public final ImageView productImage;

    public final TextView productName;

    public final TextView productOldPrice;

    public final TextView productPrice;

    public final ImageView currencySymbol;

    public final TextView productVariation;

    /**
     * Found by R.id.quantity_or_availability_changed_box, the ninth lookup.
     */
    public final TextView quantityChangedBox;

    /**
     * Found by R.id.vars_or_title_or_image_changed_box, the last lookup, so it is only reached
     * once every other child exists.
     */
    public final TextView variantsChangedBox;

    /**
     * Takes eleven views; rootView is not a parameter but derived from root. No argument is
     * checked, so a directly built instance can hold nulls.
     */
    public CartItemSummaryChangeBinding(
            LinearLayout root,
            LinearLayout mainInfoRoot,
            TextView priceChangedBox,
            ImageView productImage,
            TextView productName,
            TextView productOldPrice,
            TextView productPrice,
            ImageView currencySymbol,
            TextView productVariation,
            TextView quantityChangedBox,
            TextView variantsChangedBox
    ) {
        this.root = root;
        this.mainInfoRoot = mainInfoRoot;
        this.priceChangedBox = priceChangedBox;
        this.productImage = productImage;
        this.productName = productName;
        this.productOldPrice = productOldPrice;
        this.productPrice = productPrice;
        this.currencySymbol = currencySymbol;
        this.productVariation = productVariation;
        this.quantityChangedBox = quantityChangedBox;
        this.variantsChangedBox = variantsChangedBox;
        // Reads the root parameter, so rootView and root always refer to the same object.
        this.rootView = root;
    }

    /**
     * Inflates with no parent, so the row is returned detached; throws NullPointerException naming
     * the first missing id, or ClassCastException if a found view or the root has another type.
     */
    public static CartItemSummaryChangeBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.item_cart_item_summery_row_with_change_box, null, false);
        int id;
            // Lookups run in this order and stop at the first miss; if both price_changed_box and
            // product_name are absent, only price_changed_box is reported.
            id = R.id.main_info_root;
            // The cast throws ClassCastException when the view at main_info_root is not a
            // LinearLayout, a failure separate from the missing-view path.
            LinearLayout mainInfoRoot = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (mainInfoRoot != null) {
                id = R.id.price_changed_box;
                TextView priceChangedBox = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (priceChangedBox != null) {
                    id = R.id.product_image;
                    ImageView productImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (productImage != null) {
                        id = R.id.product_name;
                        TextView productName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (productName != null) {
                            id = R.id.product_oldprice;
                            TextView productOldPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (productOldPrice != null) {
                                id = R.id.product_price;
                                TextView productPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (productPrice != null) {
                                    id = R.id.product_price_currency_symbol;
                                    ImageView currencySymbol = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (currencySymbol != null) {
                                        id = R.id.product_variation;
                                        TextView productVariation = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (productVariation != null) {
                                            id = R.id.quantity_or_availability_changed_box;
                                            TextView quantityChangedBox = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (quantityChangedBox != null) {
                                                id = R.id.vars_or_title_or_image_changed_box;
                                                TextView variantsChangedBox = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (variantsChangedBox != null) {
                                                    // The root is cast to LinearLayout only here, so a
                                                    // wrong root type shows up only after all ten
                                                    // children were found.
                                                    return new CartItemSummaryChangeBinding(
                                                            (LinearLayout) rootView,
                                                            mainInfoRoot,
                                                            priceChangedBox,
                                                            productImage,
                                                            productName,
                                                            productOldPrice,
                                                            productPrice,
                                                            currencySymbol,
                                                            productVariation,
                                                            quantityChangedBox,
                                                            variantsChangedBox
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

        // id still holds the failed lookup; getResourceName gives its package-qualified name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
