/*
 * Inflates the order screen layout and gathers its views into one holder whose fields never change
 * after construction. inflate passes the new view tree to bind, which looks up each required child
 * by id in a fixed sequence and hands them all to the constructor. The first lookup that comes
 * back null ends the sequence, and bind then throws, naming that id, instead of returning. The
 * constructor stores each view and also points several extra fields at views it already holds, so
 * one view can be reached under two or more names. getRoot gives back the top-level view of the
 * inflated tree.
 */
package databinding;

import android.view.LayoutInflater;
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
 * Holds the views of R.layout.activity_order that callers use; bind fails on a missing one, so no
 * field is null.
 */
public final class OrderBinding implements ViewBinding {

    /**
     * Top-level view of the inflated tree; bind casts it to LinearLayout, and mainLayout,
     * messageLayout, messageView and rootLayout all point at this same object.
     */
    private final LinearLayout rootView;

    /**
     * Filled from the first lookup in bind, so a layout lacking every required id is reported as
     * missing actionbar_title.
     */
    public final TextView actionbarTitle;

    public final IconicsImageView backIcon;

    public final LinearLayout bottomLayoutBackground;

    public final TextView cancelOrderText;

    public final TextView dateData;

    public final TextView dateTitle;

    public final LinearLayout dateUpdateRow;

    public final TextView deliverToData;

    public final LinearLayout deliverToRow;

    public final TextView deliverToTitle;

    public final ImageView finalAmountCurrencySymbol;

    public final TextView finalAmountData;

    public final TextView finalAmountTitle;

    public final CardView gotoNextCard;

    public final IconicsImageView gotoNextIcon;

    /**
     * The progressView alias points here, not at loading below, so code that uses progressView
     * drives this spinner.
     */
    public final AVLoadingIndicatorView gotoNextLoading;

    public final TextView gotoNextText;

    /**
     * A separate spinner from gotoNextLoading, looked up under R.id.loading; no alias field refers
     * to it.
     */
    public final AVLoadingIndicatorView loading;

    /**
     * Found under R.id.loading_view and kept apart from the loading spinner above; no alias field
     * points at it.
     */
    public final LinearLayout loadingView;

    public final IconicsImageView nothingFoundIcon;

    public final TextView nothingFoundText;

    /**
     * errorView holds this same object, so a change made through either name affects one view.
     */
    public final LinearLayout nothingFoundView;

    public final LinearLayout orderItemsRoot;

    public final TextView orderItemsTitle;

    public final TextView orderNoteData;

    public final LinearLayout orderNoteRow;

    public final TextView orderNoteTitle;

    public final LinearLayout orderNotesRoot;

    public final TextView orderNotesTitle;

    /**
     * Found by its own lookup under R.id.order_root rather than copied from rootView, unlike
     * mainLayout and rootLayout.
     */
    public final LinearLayout orderRoot;

    public final ImageView orderTotalCurrencySymbol;

    public final TextView orderTotalData;

    public final TextView orderTotalTitle;

    public final TextView returnReqOrderText;

    public final TextView shippingCost;

    public final ImageView shippingCostCurrencySymbol;

    public final TextView shippingMethod;

    public final LinearLayout shippingMethodAndCostRow;

    public final TextView statusData;

    public final TextView statusDesc;

    public final TextView statusTitle;

    public final IconicsImageView trackingCodeCopyIcon;

    public final TextView trackingCodeData;

    public final IconicsImageView trackingCodeIcon;

    public final LinearLayout trackingCodeRow;

    public final TextView trackingCodeTitle;

    /**
     * Declared as plain View, so bind accepts any view class under R.id.tracking_in_web_btn, and
     * callers need a cast for anything beyond View methods.
     */
    public final View trackingInWebBtn;

    public final TextView trackingInWebBtnText;

    /**
     * Looked up under R.id.actionbar, an id that does not follow the field name, and last in
     * bind's sequence, so it is only checked after every other view was found.
     */
    public final LinearLayout actionbarLayout;

    /** The same view as nothingFoundView, under the name some callers use. */
    public final LinearLayout errorView;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout mainLayout;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout messageLayout;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout messageView;

    /** The same view as gotoNextLoading, under the name some callers use. */
    public final AVLoadingIndicatorView progressView;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout rootLayout;

    /**
     * Stores each argument unchanged in the field of the same name, with no null checks, so the
     * no-null guarantee holds only for objects built through bind; a direct caller must pass real
     * views itself. The parameter order must match the argument list in bind, and since many
     * neighbouring parameters share a type, such as the TextView ones, a swap would still compile
     * and silently wire the wrong view.
     */
    public OrderBinding(
            LinearLayout rootView,
            TextView actionbarTitle,
            IconicsImageView backIcon,
            LinearLayout bottomLayoutBackground,
            TextView cancelOrderText,
            TextView dateData,
            TextView dateTitle,
            LinearLayout dateUpdateRow,
            TextView deliverToData,
            LinearLayout deliverToRow,
            TextView deliverToTitle,
            ImageView finalAmountCurrencySymbol,
            TextView finalAmountData,
            TextView finalAmountTitle,
            CardView gotoNextCard,
            IconicsImageView gotoNextIcon,
            AVLoadingIndicatorView gotoNextLoading,
            TextView gotoNextText,
            AVLoadingIndicatorView loading,
            LinearLayout loadingView,
            IconicsImageView nothingFoundIcon,
            TextView nothingFoundText,
            LinearLayout nothingFoundView,
            LinearLayout orderItemsRoot,
            TextView orderItemsTitle,
            TextView orderNoteData,
            LinearLayout orderNoteRow,
            TextView orderNoteTitle,
            LinearLayout orderNotesRoot,
            TextView orderNotesTitle,
            LinearLayout orderRoot,
            ImageView orderTotalCurrencySymbol,
            TextView orderTotalData,
            TextView orderTotalTitle,
            TextView returnReqOrderText,
            TextView shippingCost,
            ImageView shippingCostCurrencySymbol,
            TextView shippingMethod,
            LinearLayout shippingMethodAndCostRow,
            TextView statusData,
            TextView statusDesc,
            TextView statusTitle,
            IconicsImageView trackingCodeCopyIcon,
            TextView trackingCodeData,
            IconicsImageView trackingCodeIcon,
            LinearLayout trackingCodeRow,
            TextView trackingCodeTitle,
            View trackingInWebBtn,
            TextView trackingInWebBtnText,
            LinearLayout actionbarLayout
    ) {
        this.rootView = rootView;
        this.actionbarTitle = actionbarTitle;
        this.backIcon = backIcon;
        this.bottomLayoutBackground = bottomLayoutBackground;
        this.cancelOrderText = cancelOrderText;
        this.dateData = dateData;
        this.dateTitle = dateTitle;
        this.dateUpdateRow = dateUpdateRow;
        this.deliverToData = deliverToData;
        this.deliverToRow = deliverToRow;
        this.deliverToTitle = deliverToTitle;
        this.finalAmountCurrencySymbol = finalAmountCurrencySymbol;
        this.finalAmountData = finalAmountData;
        this.finalAmountTitle = finalAmountTitle;
        this.gotoNextCard = gotoNextCard;
        this.gotoNextIcon = gotoNextIcon;
        this.gotoNextLoading = gotoNextLoading;
        this.gotoNextText = gotoNextText;
        this.loading = loading;
        this.loadingView = loadingView;
        this.nothingFoundIcon = nothingFoundIcon;
        this.nothingFoundText = nothingFoundText;
        this.nothingFoundView = nothingFoundView;
        this.orderItemsRoot = orderItemsRoot;
        this.orderItemsTitle = orderItemsTitle;
        this.orderNoteData = orderNoteData;
        this.orderNoteRow = orderNoteRow;
        this.orderNoteTitle = orderNoteTitle;
        this.orderNotesRoot = orderNotesRoot;
        this.orderNotesTitle = orderNotesTitle;
        this.orderRoot = orderRoot;
        this.orderTotalCurrencySymbol = orderTotalCurrencySymbol;
        this.orderTotalData = orderTotalData;
        this.orderTotalTitle = orderTotalTitle;
        this.returnReqOrderText = returnReqOrderText;
        this.shippingCost = shippingCost;
        this.shippingCostCurrencySymbol = shippingCostCurrencySymbol;
        this.shippingMethod = shippingMethod;
        this.shippingMethodAndCostRow = shippingMethodAndCostRow;
        this.statusData = statusData;
        this.statusDesc = statusDesc;
        this.statusTitle = statusTitle;
        this.trackingCodeCopyIcon = trackingCodeCopyIcon;
        this.trackingCodeData = trackingCodeData;
        this.trackingCodeIcon = trackingCodeIcon;
        this.trackingCodeRow = trackingCodeRow;
        this.trackingCodeTitle = trackingCodeTitle;
        this.trackingInWebBtn = trackingInWebBtn;
        this.trackingInWebBtnText = trackingInWebBtnText;
        this.actionbarLayout = actionbarLayout;
        // The alias fields are set from the parameters rather than from fresh lookups, so each
        // alias and its source are the same object for the life of the binding; since all fields
        // are final, neither can later be repointed.
        this.errorView = nothingFoundView;
        this.mainLayout = rootView;
        this.messageLayout = rootView;
        this.messageView = rootView;
        this.progressView = gotoNextLoading;
        // rootLayout is the fourth name for rootView; all four, plus getRoot(), return the same
        // LinearLayout.
        this.rootLayout = rootView;
    }

    /**
     * Implements ViewBinding with a narrower return type, so callers get the LinearLayout without
     * a cast.
     */
    @Override
    public LinearLayout getRoot() {
        // Never null for bindings made by bind, since the root is the inflated view itself.
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params on the root element are not applied.
     */
    public static OrderBinding inflate(LayoutInflater inflater) {
        // The returned binding's root is not attached to any parent; the caller still has to put
        // it on screen, for example with setContentView(binding.getRoot()).
        return bind(inflater.inflate(R.layout.activity_order, null, false));
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static OrderBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // A labeled block stands in for early exits: each failed lookup breaks out of it straight
        // to the throw below, skipping the return. Since id is reassigned just before every
        // lookup, it still holds the id that failed. For example, if actionbar_title is found but
        // back_icon is not, id is R.id.back_icon when the break happens, and the message names
        // back_icon.
        missingId: {
            // Lookups run in a fixed order and stop at the first failure, so when several views
            // are missing only the earliest in this sequence is reported; fixing it may reveal the
            // next one on the following run.
            id = R.id.actionbar_title;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment; a view of another class under this id throws ClassCastException here
            // rather than reaching the null check.
            TextView actionbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionbarTitle == null) {
                break missingId;
            }
            // Each later step repeats the same three parts: set id, look up, break on null. A new
            // view must follow this pattern, come before the return, and be added to the
            // constructor call in parameter order.
            id = R.id.back_icon;
            IconicsImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.bottom_layout_background;
            LinearLayout bottomLayoutBackground = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayoutBackground == null) {
                break missingId;
            }
            id = R.id.cancel_order_text;
            TextView cancelOrderText = ViewBindings.findChildViewById(rootView, id);
            if (cancelOrderText == null) {
                break missingId;
            }
            id = R.id.date_data;
            TextView dateData = ViewBindings.findChildViewById(rootView, id);
            if (dateData == null) {
                break missingId;
            }
            id = R.id.date_title;
            TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
            if (dateTitle == null) {
                break missingId;
            }
            id = R.id.date_update_row;
            LinearLayout dateUpdateRow = ViewBindings.findChildViewById(rootView, id);
            if (dateUpdateRow == null) {
                break missingId;
            }
            id = R.id.deliver_to_data;
            TextView deliverToData = ViewBindings.findChildViewById(rootView, id);
            if (deliverToData == null) {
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
            id = R.id.final_amount_currency_symbol;
            ImageView finalAmountCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
            if (finalAmountCurrencySymbol == null) {
                break missingId;
            }
            id = R.id.final_amount_data;
            TextView finalAmountData = ViewBindings.findChildViewById(rootView, id);
            if (finalAmountData == null) {
                break missingId;
            }
            id = R.id.final_amount_title;
            TextView finalAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (finalAmountTitle == null) {
                break missingId;
            }
            id = R.id.goto_next_card;
            CardView gotoNextCard = ViewBindings.findChildViewById(rootView, id);
            if (gotoNextCard == null) {
                break missingId;
            }
            id = R.id.goto_next_icon;
            IconicsImageView gotoNextIcon = ViewBindings.findChildViewById(rootView, id);
            if (gotoNextIcon == null) {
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
            // R.id.loading gets its own lookup and null check apart from goto_next_loading, so
            // both spinners must exist for bind to succeed.
            id = R.id.loading;
            AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            id = R.id.loading_view;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.nothing_found_icon;
            IconicsImageView nothingFoundIcon = ViewBindings.findChildViewById(rootView, id);
            if (nothingFoundIcon == null) {
                break missingId;
            }
            id = R.id.nothing_found_text;
            TextView nothingFoundText = ViewBindings.findChildViewById(rootView, id);
            if (nothingFoundText == null) {
                break missingId;
            }
            id = R.id.nothing_found_view;
            LinearLayout nothingFoundView = ViewBindings.findChildViewById(rootView, id);
            if (nothingFoundView == null) {
                break missingId;
            }
            // orderItemsRoot and orderNotesRoot are looked up independently, so both containers
            // must be present in the layout for bind to succeed.
            id = R.id.order_items_root;
            LinearLayout orderItemsRoot = ViewBindings.findChildViewById(rootView, id);
            if (orderItemsRoot == null) {
                break missingId;
            }
            id = R.id.order_items_title;
            TextView orderItemsTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderItemsTitle == null) {
                break missingId;
            }
            id = R.id.order_note_data;
            TextView orderNoteData = ViewBindings.findChildViewById(rootView, id);
            if (orderNoteData == null) {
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
            id = R.id.order_notes_root;
            LinearLayout orderNotesRoot = ViewBindings.findChildViewById(rootView, id);
            if (orderNotesRoot == null) {
                break missingId;
            }
            id = R.id.order_notes_title;
            TextView orderNotesTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderNotesTitle == null) {
                break missingId;
            }
            id = R.id.order_root;
            LinearLayout orderRoot = ViewBindings.findChildViewById(rootView, id);
            if (orderRoot == null) {
                break missingId;
            }
            id = R.id.order_total_currency_symbol;
            ImageView orderTotalCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
            if (orderTotalCurrencySymbol == null) {
                break missingId;
            }
            id = R.id.order_total_data;
            TextView orderTotalData = ViewBindings.findChildViewById(rootView, id);
            if (orderTotalData == null) {
                break missingId;
            }
            id = R.id.order_total_title;
            TextView orderTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderTotalTitle == null) {
                break missingId;
            }
            id = R.id.return_req_order_text;
            TextView returnReqOrderText = ViewBindings.findChildViewById(rootView, id);
            if (returnReqOrderText == null) {
                break missingId;
            }
            id = R.id.shipping_cost;
            TextView shippingCost = ViewBindings.findChildViewById(rootView, id);
            if (shippingCost == null) {
                break missingId;
            }
            id = R.id.shipping_cost_currency_symbol;
            ImageView shippingCostCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
            if (shippingCostCurrencySymbol == null) {
                break missingId;
            }
            id = R.id.shipping_method;
            TextView shippingMethod = ViewBindings.findChildViewById(rootView, id);
            if (shippingMethod == null) {
                break missingId;
            }
            id = R.id.shipping_method_and_cost_row;
            LinearLayout shippingMethodAndCostRow = ViewBindings.findChildViewById(rootView, id);
            if (shippingMethodAndCostRow == null) {
                break missingId;
            }
            id = R.id.status_data;
            TextView statusData = ViewBindings.findChildViewById(rootView, id);
            if (statusData == null) {
                break missingId;
            }
            id = R.id.status_desc;
            TextView statusDesc = ViewBindings.findChildViewById(rootView, id);
            if (statusDesc == null) {
                break missingId;
            }
            id = R.id.status_title;
            TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
            if (statusTitle == null) {
                break missingId;
            }
            id = R.id.tracking_code_copy_icon;
            IconicsImageView trackingCodeCopyIcon = ViewBindings.findChildViewById(rootView, id);
            if (trackingCodeCopyIcon == null) {
                break missingId;
            }
            id = R.id.tracking_code_data;
            TextView trackingCodeData = ViewBindings.findChildViewById(rootView, id);
            if (trackingCodeData == null) {
                break missingId;
            }
            id = R.id.tracking_code_icon;
            IconicsImageView trackingCodeIcon = ViewBindings.findChildViewById(rootView, id);
            if (trackingCodeIcon == null) {
                break missingId;
            }
            id = R.id.tracking_code_row;
            LinearLayout trackingCodeRow = ViewBindings.findChildViewById(rootView, id);
            if (trackingCodeRow == null) {
                break missingId;
            }
            id = R.id.tracking_code_title;
            TextView trackingCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (trackingCodeTitle == null) {
                break missingId;
            }
            // Because the target type is View, this lookup cannot fail on class, only on a missing
            // id.
            id = R.id.tracking_in_web_btn;
            View trackingInWebBtn = ViewBindings.findChildViewById(rootView, id);
            if (trackingInWebBtn == null) {
                break missingId;
            }
            id = R.id.tracking_in_web_btn_text;
            TextView trackingInWebBtnText = ViewBindings.findChildViewById(rootView, id);
            if (trackingInWebBtnText == null) {
                break missingId;
            }
            // Uses R.id.actionbar, whose name differs from the field it fills, so a search for
            // actionbar_layout will not find this lookup.
            id = R.id.actionbar;
            LinearLayout actionbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionbarLayout == null) {
                break missingId;
            }
            // Reached only after every lookup succeeded. The cast throws ClassCastException if the
            // layout's top element is not a LinearLayout, so a change there must be matched by the
            // rootView type. Arguments must stay in the constructor's parameter order.
            return new OrderBinding((LinearLayout) rootView, actionbarTitle, backIcon, bottomLayoutBackground, cancelOrderText, dateData, dateTitle, dateUpdateRow, deliverToData, deliverToRow, deliverToTitle, finalAmountCurrencySymbol, finalAmountData, finalAmountTitle, gotoNextCard, gotoNextIcon, gotoNextLoading, gotoNextText, loading, loadingView, nothingFoundIcon, nothingFoundText, nothingFoundView, orderItemsRoot, orderItemsTitle, orderNoteData, orderNoteRow, orderNoteTitle, orderNotesRoot, orderNotesTitle, orderRoot, orderTotalCurrencySymbol, orderTotalData, orderTotalTitle, returnReqOrderText, shippingCost, shippingCostCurrencySymbol, shippingMethod, shippingMethodAndCostRow, statusData, statusDesc, statusTitle, trackingCodeCopyIcon, trackingCodeData, trackingCodeIcon, trackingCodeRow, trackingCodeTitle, trackingInWebBtn, trackingInWebBtnText, actionbarLayout);
        }
        // Reached only through a break, with id holding the failed lookup; getResourceName turns
        // it into a readable name of the form package:type/entry, for example one ending in
        // id/back_icon.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means inflate either yields a binding with every view
        // set or passes this exception on to its caller, which must handle it or crash.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
