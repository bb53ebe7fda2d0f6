/*
 * Inflates the cart summary row layout and collects its child views into final public fields, so
 * getRoot can return the inflated LinearLayout. inflate looks up six children by id in a fixed
 * order, nesting each null check inside the previous one. It builds the binding only when all six
 * are found; the first missing id falls through to a NullPointerException that names that id's
 * resource. productRow is never looked up: it receives the root view itself, so root and
 * productRow are one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ir.almelix.mpapp.R;

public final class CartItemSummaryBinding implements ViewBinding {

    /**
     * The inflated top-level view, returned by getRoot; inflate passes this same object for
     * productRow as well.
     */
    public final LinearLayout root;

    public final LinearLayout productRow;

    public final ImageView productImage;

    public final TextView productName;

    public final TextView productOldPrice;

    public final TextView productPrice;

    public final ImageView currencySymbol;

    public final TextView productVariation;

    /**
     * Stores the views exactly as given with no null checks; only instances built by inflate are
     * sure to hold every view.
     */
    public CartItemSummaryBinding(
            LinearLayout root,
            LinearLayout productRow,
            ImageView productImage,
            TextView productName,
            TextView productOldPrice,
            TextView productPrice,
            ImageView currencySymbol,
            TextView productVariation
    ) {
        this.root = root;
        this.productRow = productRow;
        this.productImage = productImage;
        this.productName = productName;
        this.productOldPrice = productOldPrice;
        this.productPrice = productPrice;
        this.currencySymbol = currencySymbol;
        this.productVariation = productVariation;
    }

    public static CartItemSummaryBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToParent false, so the row comes back detached and the
        // caller must add it to a container.
        View rootView = inflater.inflate(R.layout.item_cart_item_summery_row, null, false);
        // Cast before any lookup: a layout whose root is not a LinearLayout fails here with
        // ClassCastException rather than with the missing-view error.
        LinearLayout root = (LinearLayout) rootView;
        // Holds the id of the latest lookup, so when the chain stops early it still names the view
        // that was not found.
        int id;
            id = R.id.product_image;
            // findChildViewById returns null when no view below the root has this id; the cast
            // throws ClassCastException if the view found is not an ImageView.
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
                                    // root is passed twice, filling both the root and productRow
                                    // fields.
                                    return new CartItemSummaryBinding(
                                            root,
                                            root,
                                            productImage,
                                            productName,
                                            productOldPrice,
                                            productPrice,
                                            currencySymbol,
                                            productVariation
                                    );
                                }
                            }
                        }
                    }
                }
            }

        // Reached only when a lookup returned null; getResourceName turns the int id into its full
        // resource name, e.g. the product_price entry when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
