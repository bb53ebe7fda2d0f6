/*
 * Finds the logged-in account screen's views under a root view and keeps them in final fields,
 * several of which are exposed again under a second name. bind is the entry point: it looks up
 * each id in a fixed order and either passes every result to the constructor or throws on the
 * first lookup that comes back null, naming that id. The constructor itself does no checks, so the
 * no-null guarantee holds only for instances made by bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;

/**
 * Holds the views of R.layout.fragment_account_logged_in_user that callers use; bind fails on a
 * missing one, so no field is null.
 */
public final class AccountViews {

    /**
     * bind casts the root it is given to LinearLayout, so the layout's root must be one;
     * coordinator and coordinatorLayout refer to this same object.
     */
    public final LinearLayout rootView;

    public final ImageView accountHeaderImage;

    public final LinearLayout accountHeaderRoot;

    public final IconicsImageView accountIcon;

    public final LinearLayout accountItemsRoot;

    public final AVLoadingIndicatorView accountLoading;

    public final TextView accountNameText;

    public final TextView accountText;

    public final ImageView amountCurrencySymbol;

    public final LinearLayout headerFixer;

    public final LinearLayout overlay;

    /**
     * swipeRefresh is assigned the same reference, so changes made through either name reach one
     * view.
     */
    public final SwipeRefreshLayout swipeLayout;

    public final TextView walletBalance;

    public final IconicsImageView walletIcon;

    public final LinearLayout walletInfo;

    public final AVLoadingIndicatorView walletLoading;

    public final TextView walletText;

    /**
     * Looked up last in bind, so it is reported as missing only when every earlier view was found.
     */
    public final ScrollView scrollView;

    /** The same view as walletBalance, under the name some callers use. */
    public final TextView balanceText;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout coordinator;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout coordinatorLayout;

    /** The same view as accountHeaderRoot, under the name some callers use. */
    public final LinearLayout headerView;

    /** The same view as accountLoading, under the name some callers use. */
    public final AVLoadingIndicatorView loader;

    /** The same view as accountNameText, under the name some callers use. */
    public final TextView nameText;

    /** The same view as overlay, under the name some callers use. */
    public final LinearLayout overlayView;

    /** The same view as swipeLayout, under the name some callers use. */
    public final SwipeRefreshLayout swipeRefresh;

    /** The same view as walletInfo, under the name some callers use. */
    public final LinearLayout walletRow;

    /**
     * Takes views that were already found, in the same order bind looks them up; the alias fields
     * are filled from these same parameters rather than from new lookups.
     */
    public AccountViews(
            LinearLayout rootView,
            ImageView accountHeaderImage,
            LinearLayout accountHeaderRoot,
            IconicsImageView accountIcon,
            LinearLayout accountItemsRoot,
            AVLoadingIndicatorView accountLoading,
            TextView accountNameText,
            TextView accountText,
            ImageView amountCurrencySymbol,
            LinearLayout headerFixer,
            LinearLayout overlay,
            SwipeRefreshLayout swipeLayout,
            TextView walletBalance,
            IconicsImageView walletIcon,
            LinearLayout walletInfo,
            AVLoadingIndicatorView walletLoading,
            TextView walletText,
            ScrollView scrollView
    ) {
        this.rootView = rootView;
        this.accountHeaderImage = accountHeaderImage;
        this.accountHeaderRoot = accountHeaderRoot;
        this.accountIcon = accountIcon;
        this.accountItemsRoot = accountItemsRoot;
        this.accountLoading = accountLoading;
        this.accountNameText = accountNameText;
        this.accountText = accountText;
        this.amountCurrencySymbol = amountCurrencySymbol;
        this.headerFixer = headerFixer;
        this.overlay = overlay;
        this.swipeLayout = swipeLayout;
        this.walletBalance = walletBalance;
        this.walletIcon = walletIcon;
        this.walletInfo = walletInfo;
        this.walletLoading = walletLoading;
        this.walletText = walletText;
        this.scrollView = scrollView;
        // Each alias copies a reference, so for example headerView == accountHeaderRoot and
        // walletRow == walletInfo; code using either name works on the same view.
        this.balanceText = walletBalance;
        this.coordinator = rootView;
        this.coordinatorLayout = rootView;
        this.headerView = accountHeaderRoot;
        this.loader = accountLoading;
        this.nameText = accountNameText;
        this.overlayView = overlay;
        this.swipeRefresh = swipeLayout;
        this.walletRow = walletInfo;
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    public static AccountViews bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // Every failed lookup breaks out of this labeled block with id still holding the id it
        // searched for, so the code after the block can report it; only a run where every lookup
        // succeeds reaches the return inside.
        missingId: {
            // id is set before each lookup, not after, so it already names the view when that
            // view's null check breaks out.
            id = R.id.account_header_image;
            // ViewBindings.findChildViewById searches the root's descendants and returns null when
            // none has the id; the result is cast to the local variable's type, so a view of
            // another type under that id throws ClassCastException here.
            ImageView accountHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (accountHeaderImage == null) {
                break missingId;
            }
            id = R.id.account_header_root;
            LinearLayout accountHeaderRoot = ViewBindings.findChildViewById(rootView, id);
            if (accountHeaderRoot == null) {
                break missingId;
            }
            id = R.id.account_icon;
            IconicsImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
            if (accountIcon == null) {
                break missingId;
            }
            id = R.id.account_items_root;
            LinearLayout accountItemsRoot = ViewBindings.findChildViewById(rootView, id);
            if (accountItemsRoot == null) {
                break missingId;
            }
            // Lookups run strictly in this order, so when several views are missing only the first
            // in the order is reported; for example, with account_loading and wallet_text both
            // absent the message names account_loading.
            id = R.id.account_loading;
            AVLoadingIndicatorView accountLoading = ViewBindings.findChildViewById(rootView, id);
            if (accountLoading == null) {
                break missingId;
            }
            id = R.id.account_name_text;
            TextView accountNameText = ViewBindings.findChildViewById(rootView, id);
            if (accountNameText == null) {
                break missingId;
            }
            id = R.id.account_text;
            TextView accountText = ViewBindings.findChildViewById(rootView, id);
            if (accountText == null) {
                break missingId;
            }
            id = R.id.amount_currency_symbol;
            ImageView amountCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
            if (amountCurrencySymbol == null) {
                break missingId;
            }
            id = R.id.header_fixer;
            LinearLayout headerFixer = ViewBindings.findChildViewById(rootView, id);
            if (headerFixer == null) {
                break missingId;
            }
            id = R.id.overlay;
            LinearLayout overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }
            id = R.id.swipe_layout;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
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
            id = R.id.scrollview;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            // Reached only when all seventeen lookups succeeded; the root itself is not looked up
            // but cast, so a root that is not a LinearLayout throws ClassCastException here.
            return new AccountViews((LinearLayout) rootView, accountHeaderImage, accountHeaderRoot, accountIcon, accountItemsRoot, accountLoading, accountNameText, accountText, amountCurrencySymbol, headerFixer, overlay, swipeLayout, walletBalance, walletIcon, walletInfo, walletLoading, walletText, scrollView);
        }
        // getResourceName turns the numeric id into its full resource name, in package:type/entry
        // form, so the message names the view readably; the local can share the label's name
        // because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so callers handling a bad layout
        // must catch that type; nothing is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
