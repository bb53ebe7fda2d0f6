/*
 * Collects the views of one payment gateway row after the caller has inflated it, so the row's
 * code reads final fields instead of searching the tree each time. Unlike WalletBinding there is
 * no inflate method. The caller hands an already built view to bind, which checks thirteen
 * children in order, throws on the first one missing and otherwise passes them all to the
 * constructor. The constructor also points three alias fields at existing views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.item_gateway that callers use; bind fails on a missing one, so no
 * field is null.
 */
public final class WalletBinding2 implements ViewBinding {

    /**
     * Only getRoot exposes the root; unlike WalletBinding, no public alias field refers to it.
     */
    private final LinearLayout rootView;

    public final AppCompatCheckBox checkbox;

    /**
     * Typed as plain View, so whatever view class carries the divider id is accepted without a
     * cast failure.
     */
    public final View divider;

    public final TextView gatewayCode;

    public final TextView gatewayDescription;

    public final IconicsImageView gatewayIcon;

    public final ImageView gatewayLogo;

    public final TextView gatewayTitle;

    public final TextView gotoWallet;

    public final LinearLayout loadingView;

    public final TextView walletBalance;

    public final ImageView walletBalanceCurrencySymbol;

    public final AVLoadingIndicatorView walletBalanceLoading;

    public final LinearLayout walletBalanceRoot;

    /** The same view as gotoWallet, under the name some callers use. */
    public final TextView actionButton;

    /** The same view as walletBalanceRoot, under the name some callers use. */
    public final LinearLayout balanceContainer;

    /** The same view as walletBalance, under the name some callers use. */
    public final TextView balanceText;

    /**
     * Performs no checks; the no-null promise holds only for objects created by bind.
     */
    public WalletBinding2(
            LinearLayout rootView,
            AppCompatCheckBox checkbox,
            View divider,
            TextView gatewayCode,
            TextView gatewayDescription,
            IconicsImageView gatewayIcon,
            ImageView gatewayLogo,
            TextView gatewayTitle,
            TextView gotoWallet,
            LinearLayout loadingView,
            TextView walletBalance,
            ImageView walletBalanceCurrencySymbol,
            AVLoadingIndicatorView walletBalanceLoading,
            LinearLayout walletBalanceRoot
    ) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.divider = divider;
        this.gatewayCode = gatewayCode;
        this.gatewayDescription = gatewayDescription;
        this.gatewayIcon = gatewayIcon;
        this.gatewayLogo = gatewayLogo;
        this.gatewayTitle = gatewayTitle;
        this.gotoWallet = gotoWallet;
        this.loadingView = loadingView;
        this.walletBalance = walletBalance;
        this.walletBalanceCurrencySymbol = walletBalanceCurrencySymbol;
        this.walletBalanceLoading = walletBalanceLoading;
        this.walletBalanceRoot = walletBalanceRoot;
        // Each alias receives the same parameter as its primary field. So actionButton and
        // gotoWallet, balanceContainer and walletBalanceRoot, and balanceText and walletBalance
        // are the same objects.
        this.actionButton = gotoWallet;
        this.balanceContainer = walletBalanceRoot;
        this.balanceText = walletBalance;
    }

    /**
     * Returns the view that was passed to bind, narrowed to LinearLayout by the cast there.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    public static WalletBinding2 bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // id is updated before every lookup, so a break leaves it holding the view that was not
        // found. The first miss in this order ends the search: a row missing both gateway_logo and
        // goto_wallet reports only gateway_logo.
        missingId: {
            id = R.id.checkbox;
            // The search covers the children of rootView and their descendants, not rootView
            // itself. A root that is not a ViewGroup finds nothing, so this first lookup fails and
            // the message names checkbox.
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.gateway_code;
            TextView gatewayCode = ViewBindings.findChildViewById(rootView, id);
            if (gatewayCode == null) {
                break missingId;
            }
            id = R.id.gateway_description;
            TextView gatewayDescription = ViewBindings.findChildViewById(rootView, id);
            if (gatewayDescription == null) {
                break missingId;
            }
            id = R.id.gateway_icon;
            IconicsImageView gatewayIcon = ViewBindings.findChildViewById(rootView, id);
            if (gatewayIcon == null) {
                break missingId;
            }
            id = R.id.gateway_logo;
            ImageView gatewayLogo = ViewBindings.findChildViewById(rootView, id);
            if (gatewayLogo == null) {
                break missingId;
            }
            id = R.id.gateway_title;
            TextView gatewayTitle = ViewBindings.findChildViewById(rootView, id);
            if (gatewayTitle == null) {
                break missingId;
            }
            id = R.id.goto_wallet;
            TextView gotoWallet = ViewBindings.findChildViewById(rootView, id);
            if (gotoWallet == null) {
                break missingId;
            }
            id = R.id.loading_view;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The wallet_balance id is also looked up by the wallet screen's binding; because this
            // search is limited to rootView's subtree, only this row's view can match.
            id = R.id.wallet_balance;
            TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
            if (walletBalance == null) {
                break missingId;
            }
            id = R.id.wallet_balance_currency_symbol;
            ImageView walletBalanceCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
            if (walletBalanceCurrencySymbol == null) {
                break missingId;
            }
            id = R.id.wallet_balance_loading;
            AVLoadingIndicatorView walletBalanceLoading = ViewBindings.findChildViewById(rootView, id);
            if (walletBalanceLoading == null) {
                break missingId;
            }
            id = R.id.wallet_balance_root;
            LinearLayout walletBalanceRoot = ViewBindings.findChildViewById(rootView, id);
            if (walletBalanceRoot == null) {
                break missingId;
            }
            // Reached only when all thirteen views were found. The cast throws ClassCastException
            // if the row's root element is not a LinearLayout.
            return new WalletBinding2((LinearLayout) rootView, checkbox, divider, gatewayCode, gatewayDescription, gatewayIcon, gatewayLogo, gatewayTitle, gotoWallet, loadingView, walletBalance, walletBalanceCurrencySymbol, walletBalanceLoading, walletBalanceRoot);
        }
        // The resource name is looked up only on failure, so a successful bind never touches
        // Resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the full resource name, such as one ending in :id/checkbox when
        // the checkbox is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
