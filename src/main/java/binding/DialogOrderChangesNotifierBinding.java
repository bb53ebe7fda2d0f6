/*
 * Binds the order-changes dialog layout. bind takes a root that is already inflated, looks up
 * eleven child views by id in a fixed order and builds a holder whose public fields the caller
 * fills and wires. The first view not found stops the lookups and becomes a NullPointerException
 * naming that id, so an instance made by bind has every field set. The root stays private and is
 * handed out through getRoot.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.dialog_order_changes_notifier that callers use; bind fails on a
 * missing one, so no field is null.
 */
public final class DialogOrderChangesNotifierBinding implements ViewBinding {

    /**
     * Typed as LinearLayout because bind casts the given root to it; getRoot narrows the
     * ViewBinding return type to match.
     */
    private final LinearLayout rootView;

    public final CardView cancelBtn;

    public final TextView cancelBtnText;

    public final LinearLayout cartCompareItemsRoot;

    public final IconicsImageView close;

    public final TextView desc;

    public final ImageView finalAmountCurrencySymbol;

    public final TextView finalAmountPrice;

    public final TextView finalAmountText;

    public final CardView okBtn;

    public final TextView okBtnText;

    public final TextView title;

    /**
     * Stores the views exactly as given and checks none of them, so a null passed here stays null;
     * only the bind path rules nulls out.
     */
    public DialogOrderChangesNotifierBinding(
            LinearLayout rootView,
            CardView cancelBtn,
            TextView cancelBtnText,
            LinearLayout cartCompareItemsRoot,
            IconicsImageView close,
            TextView desc,
            ImageView finalAmountCurrencySymbol,
            TextView finalAmountPrice,
            TextView finalAmountText,
            CardView okBtn,
            TextView okBtnText,
            TextView title
    ) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.cancelBtnText = cancelBtnText;
        this.cartCompareItemsRoot = cartCompareItemsRoot;
        this.close = close;
        this.desc = desc;
        this.finalAmountCurrencySymbol = finalAmountCurrencySymbol;
        this.finalAmountPrice = finalAmountPrice;
        this.finalAmountText = finalAmountText;
        this.okBtn = okBtn;
        this.okBtnText = okBtnText;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    public static DialogOrderChangesNotifierBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // Every failed lookup breaks out of this labeled block, and the return at its end is the
        // only normal exit, so the code after the block runs only when a view is missing. Example:
        // if cancel_btn is found but cancel_btn_text is not, id still holds R.id.cancel_btn_text
        // at the break and the message names it.
        missingId: {
            id = R.id.cancel_btn;
            // findChildViewById searches the root's children and their descendants but never the
            // root itself, so an id placed on the root element would be reported as missing.
            CardView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }
            id = R.id.cancel_btn_text;
            TextView cancelBtnText = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtnText == null) {
                break missingId;
            }
            id = R.id.cart_compare_items_root;
            LinearLayout cartCompareItemsRoot = ViewBindings.findChildViewById(rootView, id);
            if (cartCompareItemsRoot == null) {
                break missingId;
            }
            id = R.id.close;
            IconicsImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }
            id = R.id.final_amount_currency_symbol;
            ImageView finalAmountCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
            if (finalAmountCurrencySymbol == null) {
                break missingId;
            }
            id = R.id.final_amount_price;
            TextView finalAmountPrice = ViewBindings.findChildViewById(rootView, id);
            if (finalAmountPrice == null) {
                break missingId;
            }
            id = R.id.final_amount_text;
            TextView finalAmountText = ViewBindings.findChildViewById(rootView, id);
            if (finalAmountText == null) {
                break missingId;
            }
            id = R.id.ok_btn;
            CardView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }
            id = R.id.ok_btn_text;
            TextView okBtnText = ViewBindings.findChildViewById(rootView, id);
            if (okBtnText == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only after all eleven lookups succeed; the cast throws ClassCastException if
            // the given root is not a LinearLayout.
            return new DialogOrderChangesNotifierBinding((LinearLayout) rootView, cancelBtn, cancelBtnText, cartCompareItemsRoot, close, desc, finalAmountCurrencySymbol, finalAmountPrice, finalAmountText, okBtn, okBtnText, title);
        }
        // getResourceName returns the full package:type/entry name, so the message points at the
        // exact view absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
