/*
 * Wraps the cart verify screen's view tree in typed, final fields. bind walks a fixed list of
 * resource ids under a given root, stops at the first id whose view is not found and throws, and
 * otherwise passes every view to the constructor in its parameter order. The constructor only
 * stores references, and it sets two alias fields to the same objects as rootView and
 * gotoNextCard. getRoot hands the root back through the ViewBinding interface, and instances hold
 * no other state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.fragment_cart_verify that callers use; bind fails on a missing one,
 * so no field is null.
 */
public final class CartVerifyBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot. bind fills it by casting the passed root to
     * LinearLayout, so a root of another type fails with ClassCastException, and only after every
     * lookup has succeeded.
     */
    private final LinearLayout rootView;

    /**
     * Like every public field here, this is final and set once. The constructor checks nothing, so
     * the no-null rule holds only for instances made by bind.
     */
    public final LinearLayout billItemsHolder;

    public final TextView couponNote;

    public final TextView deliverToData;

    public final TextView deliverToHeader;

    public final IconicsImageView deliverToIcon;

    public final LinearLayout deliverToRow;

    public final TextView deliverToTitle;

    /**
     * Same object as submit, so a listener or state set through either name applies to the one
     * card.
     */
    public final CardView gotoNextCard;

    /**
     * Looked up under its own id, apart from loading below, so the two fields are distinct views.
     */
    public final AVLoadingIndicatorView gotoNextLoading;

    public final TextView gotoNextText;

    public final AVLoadingIndicatorView loading;

    /**
     * Declared as TextView, so bind accepts any TextView or subclass found under
     * R.id.order_note_et; code that needs a narrower type must cast it.
     */
    public final TextView orderNoteEt;

    public final IconicsImageView orderNoteIcon;

    public final LinearLayout orderNoteRow;

    public final TextView orderNoteTitle;

    public final ImageView shippingTotalCurrencySymbol;

    public final IconicsImageView shippingTotalIcon;

    public final TextView shippingTotalPrice;

    public final LinearLayout shippingTotalRow;

    public final TextView shippingTotalText;

    public final TextView submitText;

    public final IconicsImageView summeryIcon;

    public final TextView summeryTitle;

    public final ImageView totalDiscountCurrencySymbol;

    public final IconicsImageView totalDiscountIcon;

    public final TextView totalDiscountPrice;

    public final LinearLayout totalDiscountRow;

    public final TextView totalDiscountText;

    public final LinearLayout totalLayoutBackground;

    public final ImageView totalPaymentCurrencySymbol;

    public final TextView totalPaymentHeader;

    public final IconicsImageView totalPaymentIcon;

    public final TextView totalPaymentPrice;

    public final TextView totalPaymentText;

    public final ImageView totalPriceRawCurrencySymbol;

    public final IconicsImageView totalPriceRawIcon;

    public final TextView totalPriceRawPrice;

    public final TextView totalPriceRawText;

    /**
     * Looked up under the ids with suffix 2, separately from totalPaymentCurrencySymbol and
     * totalPaymentPrice. These are therefore distinct views, and writing to one pair leaves the
     * other untouched.
     */
    public final ImageView totalPaymentCurrencySymbol2;

    public final TextView totalPaymentPrice2;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout errorAnchor;

    /** The same view as gotoNextCard, under the name some callers use. */
    public final CardView submit;

    /**
     * Public, and stores exactly what it is given. A caller building one directly must supply
     * non-null views itself and keep this parameter order, which bind mirrors argument for
     * argument.
     */
    public CartVerifyBinding(
            LinearLayout rootView,
            LinearLayout billItemsHolder,
            TextView couponNote,
            TextView deliverToData,
            TextView deliverToHeader,
            IconicsImageView deliverToIcon,
            LinearLayout deliverToRow,
            TextView deliverToTitle,
            CardView gotoNextCard,
            AVLoadingIndicatorView gotoNextLoading,
            TextView gotoNextText,
            AVLoadingIndicatorView loading,
            TextView orderNoteEt,
            IconicsImageView orderNoteIcon,
            LinearLayout orderNoteRow,
            TextView orderNoteTitle,
            ImageView shippingTotalCurrencySymbol,
            IconicsImageView shippingTotalIcon,
            TextView shippingTotalPrice,
            LinearLayout shippingTotalRow,
            TextView shippingTotalText,
            TextView submitText,
            IconicsImageView summeryIcon,
            TextView summeryTitle,
            ImageView totalDiscountCurrencySymbol,
            IconicsImageView totalDiscountIcon,
            TextView totalDiscountPrice,
            LinearLayout totalDiscountRow,
            TextView totalDiscountText,
            LinearLayout totalLayoutBackground,
            ImageView totalPaymentCurrencySymbol,
            TextView totalPaymentHeader,
            IconicsImageView totalPaymentIcon,
            TextView totalPaymentPrice,
            TextView totalPaymentText,
            ImageView totalPriceRawCurrencySymbol,
            IconicsImageView totalPriceRawIcon,
            TextView totalPriceRawPrice,
            TextView totalPriceRawText,
            ImageView totalPaymentCurrencySymbol2,
            TextView totalPaymentPrice2
    ) {
        this.rootView = rootView;
        this.billItemsHolder = billItemsHolder;
        this.couponNote = couponNote;
        this.deliverToData = deliverToData;
        this.deliverToHeader = deliverToHeader;
        this.deliverToIcon = deliverToIcon;
        this.deliverToRow = deliverToRow;
        this.deliverToTitle = deliverToTitle;
        this.gotoNextCard = gotoNextCard;
        this.gotoNextLoading = gotoNextLoading;
        this.gotoNextText = gotoNextText;
        this.loading = loading;
        this.orderNoteEt = orderNoteEt;
        this.orderNoteIcon = orderNoteIcon;
        this.orderNoteRow = orderNoteRow;
        this.orderNoteTitle = orderNoteTitle;
        this.shippingTotalCurrencySymbol = shippingTotalCurrencySymbol;
        this.shippingTotalIcon = shippingTotalIcon;
        this.shippingTotalPrice = shippingTotalPrice;
        this.shippingTotalRow = shippingTotalRow;
        this.shippingTotalText = shippingTotalText;
        this.submitText = submitText;
        this.summeryIcon = summeryIcon;
        this.summeryTitle = summeryTitle;
        this.totalDiscountCurrencySymbol = totalDiscountCurrencySymbol;
        this.totalDiscountIcon = totalDiscountIcon;
        this.totalDiscountPrice = totalDiscountPrice;
        this.totalDiscountRow = totalDiscountRow;
        this.totalDiscountText = totalDiscountText;
        this.totalLayoutBackground = totalLayoutBackground;
        this.totalPaymentCurrencySymbol = totalPaymentCurrencySymbol;
        this.totalPaymentHeader = totalPaymentHeader;
        this.totalPaymentIcon = totalPaymentIcon;
        this.totalPaymentPrice = totalPaymentPrice;
        this.totalPaymentText = totalPaymentText;
        this.totalPriceRawCurrencySymbol = totalPriceRawCurrencySymbol;
        this.totalPriceRawIcon = totalPriceRawIcon;
        this.totalPriceRawPrice = totalPriceRawPrice;
        this.totalPriceRawText = totalPriceRawText;
        this.totalPaymentCurrencySymbol2 = totalPaymentCurrencySymbol2;
        this.totalPaymentPrice2 = totalPaymentPrice2;
        // Both aliases come from the same parameters as rootView and gotoNextCard, so each pair is
        // one object. Because every field is final, the names in a pair can never come to point at
        // different views.
        this.errorAnchor = rootView;
        this.submit = gotoNextCard;
    }

    /**
     * Returns the narrower LinearLayout type, which Java allows as a covariant override of
     * ViewBinding.getRoot, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    public static CartVerifyBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // A labeled block: any failed lookup breaks out of it. That skips the return and falls
        // through to the throw, while id still holds the id tried last.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so when several views
            // are absent only the earliest in this list is reported; reordering changes which name
            // appears. findChildViewById searches the root's children and returns null when the
            // root is not a ViewGroup. In that case this first lookup fails, and bill_items_holder
            // is the name reported.
            id = R.id.bill_items_holder;
            // findChildViewById infers its return type from this variable. A view that is found
            // under the id but is of another class therefore fails here with ClassCastException
            // and never reaches the null check.
            LinearLayout billItemsHolder = ViewBindings.findChildViewById(rootView, id);
            if (billItemsHolder == null) {
                break missingId;
            }
            id = R.id.coupon_note;
            TextView couponNote = ViewBindings.findChildViewById(rootView, id);
            if (couponNote == null) {
                break missingId;
            }
            id = R.id.deliver_to_data;
            TextView deliverToData = ViewBindings.findChildViewById(rootView, id);
            if (deliverToData == null) {
                break missingId;
            }
            id = R.id.deliver_to_header;
            TextView deliverToHeader = ViewBindings.findChildViewById(rootView, id);
            if (deliverToHeader == null) {
                break missingId;
            }
            id = R.id.deliver_to_icon;
            IconicsImageView deliverToIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliverToIcon == null) {
                break missingId;
            }
            id = R.id.deliver_to_row;
            LinearLayout deliverToRow = ViewBindings.findChildViewById(rootView, id);
            if (deliverToRow == null) {
                break missingId;
            }
            id = R.id.deliver_to_title;
            TextView deliverToTitle = ViewBindings.findChildViewById(rootView, id);
            if (deliverToTitle == null) {
                break missingId;
            }
            // The card found here becomes both gotoNextCard and submit.
            id = R.id.goto_next_card;
            CardView gotoNextCard = ViewBindings.findChildViewById(rootView, id);
            if (gotoNextCard == null) {
                break missingId;
            }
            id = R.id.goto_next_loading;
            AVLoadingIndicatorView gotoNextLoading = ViewBindings.findChildViewById(rootView, id);
            if (gotoNextLoading == null) {
                break missingId;
            }
            id = R.id.goto_next_text;
            TextView gotoNextText = ViewBindings.findChildViewById(rootView, id);
            if (gotoNextText == null) {
                break missingId;
            }
            id = R.id.loading;
            AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.order_note_et;
            TextView orderNoteEt = ViewBindings.findChildViewById(rootView, id);
            if (orderNoteEt == null) {
                break missingId;
            }
            id = R.id.order_note_icon;
            IconicsImageView orderNoteIcon = ViewBindings.findChildViewById(rootView, id);
            if (orderNoteIcon == null) {
                break missingId;
            }
            id = R.id.order_note_row;
            LinearLayout orderNoteRow = ViewBindings.findChildViewById(rootView, id);
            if (orderNoteRow == null) {
                break missingId;
            }
            id = R.id.order_note_title;
            TextView orderNoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderNoteTitle == null) {
                break missingId;
            }
            id = R.id.shipping_total_currency_symbol;
            ImageView shippingTotalCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
            if (shippingTotalCurrencySymbol == null) {
                break missingId;
            }
            id = R.id.shipping_total_icon;
            IconicsImageView shippingTotalIcon = ViewBindings.findChildViewById(rootView, id);
            if (shippingTotalIcon == null) {
                break missingId;
            }
            id = R.id.shipping_total_price;
            TextView shippingTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (shippingTotalPrice == null) {
                break missingId;
            }
            id = R.id.shipping_total_row;
            LinearLayout shippingTotalRow = ViewBindings.findChildViewById(rootView, id);
            if (shippingTotalRow == null) {
                break missingId;
            }
            id = R.id.shipping_total_text;
            TextView shippingTotalText = ViewBindings.findChildViewById(rootView, id);
            if (shippingTotalText == null) {
                break missingId;
            }
            id = R.id.submit_text;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }
            id = R.id.summery_icon;
            IconicsImageView summeryIcon = ViewBindings.findChildViewById(rootView, id);
            if (summeryIcon == null) {
                break missingId;
            }
            id = R.id.summery_title;
            TextView summeryTitle = ViewBindings.findChildViewById(rootView, id);
            if (summeryTitle == null) {
                break missingId;
            }
            id = R.id.total_discount_currency_symbol;
            ImageView totalDiscountCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
            if (totalDiscountCurrencySymbol == null) {
                break missingId;
            }
            id = R.id.total_discount_icon;
            IconicsImageView totalDiscountIcon = ViewBindings.findChildViewById(rootView, id);
            if (totalDiscountIcon == null) {
                break missingId;
            }
            id = R.id.total_discount_price;
            TextView totalDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalDiscountPrice == null) {
                break missingId;
            }
            id = R.id.total_discount_row;
            LinearLayout totalDiscountRow = ViewBindings.findChildViewById(rootView, id);
            if (totalDiscountRow == null) {
                break missingId;
            }
            id = R.id.total_discount_text;
            TextView totalDiscountText = ViewBindings.findChildViewById(rootView, id);
            if (totalDiscountText == null) {
                break missingId;
            }
            id = R.id.total_layout_background;
            LinearLayout totalLayoutBackground = ViewBindings.findChildViewById(rootView, id);
            if (totalLayoutBackground == null) {
                break missingId;
            }
            id = R.id.total_payment_currency_symbol;
            ImageView totalPaymentCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
            if (totalPaymentCurrencySymbol == null) {
                break missingId;
            }
            id = R.id.total_payment_header;
            TextView totalPaymentHeader = ViewBindings.findChildViewById(rootView, id);
            if (totalPaymentHeader == null) {
                break missingId;
            }
            id = R.id.total_payment_icon;
            IconicsImageView totalPaymentIcon = ViewBindings.findChildViewById(rootView, id);
            if (totalPaymentIcon == null) {
                break missingId;
            }
            id = R.id.total_payment_price;
            TextView totalPaymentPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPaymentPrice == null) {
                break missingId;
            }
            id = R.id.total_payment_text;
            TextView totalPaymentText = ViewBindings.findChildViewById(rootView, id);
            if (totalPaymentText == null) {
                break missingId;
            }
            id = R.id.total_price_raw_currency_symbol;
            ImageView totalPriceRawCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceRawCurrencySymbol == null) {
                break missingId;
            }
            id = R.id.total_price_raw_icon;
            IconicsImageView totalPriceRawIcon = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceRawIcon == null) {
                break missingId;
            }
            id = R.id.total_price_raw_price;
            TextView totalPriceRawPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceRawPrice == null) {
                break missingId;
            }
            id = R.id.total_price_raw_text;
            TextView totalPriceRawText = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceRawText == null) {
                break missingId;
            }
            // The suffix-2 ids are checked last, so a layout lacking only these passes every
            // earlier check before failing here.
            id = R.id.total_payment_currency_symbol2;
            ImageView totalPaymentCurrencySymbol2 = ViewBindings.findChildViewById(rootView, id);
            if (totalPaymentCurrencySymbol2 == null) {
                break missingId;
            }
            id = R.id.total_payment_price2;
            TextView totalPaymentPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (totalPaymentPrice2 == null) {
                break missingId;
            }
            // Arguments go in the constructor's parameter order. Many neighbours share the type
            // TextView or IconicsImageView, so a swapped pair still compiles and silently binds
            // the wrong views. The cast of the root to LinearLayout happens here, after every
            // lookup has passed.
            return new CartVerifyBinding((LinearLayout) rootView, billItemsHolder, couponNote, deliverToData, deliverToHeader, deliverToIcon, deliverToRow, deliverToTitle, gotoNextCard, gotoNextLoading, gotoNextText, loading, orderNoteEt, orderNoteIcon, orderNoteRow, orderNoteTitle, shippingTotalCurrencySymbol, shippingTotalIcon, shippingTotalPrice, shippingTotalRow, shippingTotalText, submitText, summeryIcon, summeryTitle, totalDiscountCurrencySymbol, totalDiscountIcon, totalDiscountPrice, totalDiscountRow, totalDiscountText, totalLayoutBackground, totalPaymentCurrencySymbol, totalPaymentHeader, totalPaymentIcon, totalPaymentPrice, totalPaymentText, totalPriceRawCurrencySymbol, totalPriceRawIcon, totalPriceRawPrice, totalPriceRawText, totalPaymentCurrencySymbol2, totalPaymentPrice2);
        }
        // The local name missingId does not clash with the label of the same name, because Java
        // keeps labels and variables apart. getResourceName gives the full name in
        // package:type/entry form. For example, if the deliver_to_icon lookup failed, id is
        // R.id.deliver_to_icon and the name ends in id/deliver_to_icon.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as an unchecked NullPointerException, so callers that want to
        // recover must catch that type. The message is the fixed prefix followed by the full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
