/*
 * Finds the wallet screen's views once, after inflation, and keeps them in final fields so screen
 * code reads fields instead of repeating lookups. inflate builds the layout with no parent and
 * hands its root to bind. bind looks up thirteen child views in a fixed order and either builds
 * the binding or throws on the first one that is missing. The constructor then stores every view
 * and sets the alias fields to the same objects, so both names of a view always agree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.activity_wallet that callers use; bind fails on a missing one, so no
 * field is null.
 */
public final class WalletBinding implements ViewBinding {

    /**
     * Kept private and reached through getRoot, root or rootLayout, all of which hold this same
     * object.
     */
    private final LinearLayout rootView;

    public final LinearLayout actionbar;

    public final TextView actionbarTitle;

    public final ImageView amountCurrencySymbol;

    public final IconicsImageView backIcon;

    public final IconicsImageView nothingFoundIcon;

    public final TextView nothingFoundText;

    public final LinearLayout nothingFoundView;

    public final TextView walletBalance;

    public final IconicsImageView walletIcon;

    public final LinearLayout walletInfo;

    public final LinearLayout walletItemsRoot;

    public final AVLoadingIndicatorView walletLoading;

    public final TextView walletText;

    /** The same view as walletBalance, under the name some callers use. */
    public final TextView balanceText;

    /** The same view as walletText, under the name some callers use. */
    public final TextView balanceTitle;

    /** The same view as walletLoading, under the name some callers use. */
    public final AVLoadingIndicatorView progress;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout rootLayout;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout root;

    /**
     * Public and unchecked, so only objects made through inflate are sure to have no null field;
     * bind stops before calling this if any lookup failed.
     */
    public WalletBinding(
            LinearLayout rootView,
            LinearLayout actionbar,
            TextView actionbarTitle,
            ImageView amountCurrencySymbol,
            IconicsImageView backIcon,
            IconicsImageView nothingFoundIcon,
            TextView nothingFoundText,
            LinearLayout nothingFoundView,
            TextView walletBalance,
            IconicsImageView walletIcon,
            LinearLayout walletInfo,
            LinearLayout walletItemsRoot,
            AVLoadingIndicatorView walletLoading,
            TextView walletText
    ) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.actionbarTitle = actionbarTitle;
        this.amountCurrencySymbol = amountCurrencySymbol;
        this.backIcon = backIcon;
        this.nothingFoundIcon = nothingFoundIcon;
        this.nothingFoundText = nothingFoundText;
        this.nothingFoundView = nothingFoundView;
        this.walletBalance = walletBalance;
        this.walletIcon = walletIcon;
        this.walletInfo = walletInfo;
        this.walletItemsRoot = walletItemsRoot;
        this.walletLoading = walletLoading;
        this.walletText = walletText;
        // Each alias is assigned from the parameter, not read back from another field, so it holds
        // the same reference as its primary field; since all are final, the two can never drift
        // apart.
        this.balanceText = walletBalance;
        this.balanceTitle = walletText;
        this.progress = walletLoading;
        this.rootLayout = rootView;
        this.root = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params on the root element are not applied.
     */
    public static WalletBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater returns the layout's own root element, which bind then
        // casts to LinearLayout; the false flag has no effect without a parent.
        return bind(inflater.inflate(R.layout.activity_wallet, null, false));
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static WalletBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the view that failed.
        // Lookups run in this order and stop at the first miss, so only one missing view is
        // reported: with wallet_info and wallet_text both absent, only wallet_info is named.
        missingId: {
            id = R.id.actionbar;
            // findChildViewById searches the children of rootView and their descendants but never
            // rootView itself, and returns null when rootView is not a ViewGroup. The result is
            // cast to the declared type, so a view with this id but another class throws
            // ClassCastException here rather than giving null.
            LinearLayout actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }
            id = R.id.actionbar_title;
            TextView actionbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionbarTitle == null) {
                break missingId;
            }
            id = R.id.amount_currency_symbol;
            ImageView amountCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
            if (amountCurrencySymbol == null) {
                break missingId;
            }
            id = R.id.back_icon;
            IconicsImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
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
            id = R.id.wallet_balance;
            TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
            if (walletBalance == null) {
                break missingId;
            }
            id = R.id.wallet_icon;
            IconicsImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
            if (walletIcon == null) {
                break missingId;
            }
            id = R.id.wallet_info;
            LinearLayout walletInfo = ViewBindings.findChildViewById(rootView, id);
            if (walletInfo == null) {
                break missingId;
            }
            id = R.id.wallet_items_root;
            LinearLayout walletItemsRoot = ViewBindings.findChildViewById(rootView, id);
            if (walletItemsRoot == null) {
                break missingId;
            }
            id = R.id.wallet_loading;
            AVLoadingIndicatorView walletLoading = ViewBindings.findChildViewById(rootView, id);
            if (walletLoading == null) {
                break missingId;
            }
            id = R.id.wallet_text;
            TextView walletText = ViewBindings.findChildViewById(rootView, id);
            if (walletText == null) {
                break missingId;
            }
            // Reached only after all thirteen lookups return non-null. The cast assumes the
            // layout's root element is a LinearLayout and throws ClassCastException otherwise.
            return new WalletBinding((LinearLayout) rootView, actionbar, actionbarTitle, amountCurrencySymbol, backIcon, nothingFoundIcon, nothingFoundText, nothingFoundView, walletBalance, walletIcon, walletInfo, walletItemsRoot, walletLoading, walletText);
        }
        // getResourceName gives the full package:type/entry form, so a missing wallet_text yields
        // a message ending in :id/wallet_text.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means no caller ever receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
