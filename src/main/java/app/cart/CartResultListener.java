/*
 * Callback for the cart load that CartFragment starts. Both paths stop the refresh spinner and
 * hide the loading view, then fill the cart page, show the empty state, or show a message. Each
 * path first returns if the cart activity is destroyed, so no view of a closed screen is touched.
 */
package app.cart;

import android.view.View;

import java.util.List;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.CartItem;
import ir.almelix.mpapp.models.SimpleError;

/**
 * Receives the cart: stores the items on the activity and shows them with their total, or the
 * empty-cart state. Error 26404 also means an empty cart.
 */
public final class CartResultListener implements OnlineDAO.ExtraListener {
    public final CartFragment fragment;

    public CartResultListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<CartItem> items) {
        CartFragment f = fragment;
        if (f.cartActivity.isDestroyed()) return;
        f.binding.swipeLayout.setRefreshing(false);
        f.binding.loading.setVisibility(View.GONE);
        // Items are stored even when the list is empty, so the continue button then sees a size of
        // zero and does nothing.
        f.cartActivity.cartItems = items;
        if (items.size() > 0) {
            f.binding.cartItemsRoot.setVisibility(View.VISIBLE);
            CartFragment.refreshItems(f, items);
            f.updateTotals(items);
        } else {
            f.showEmptyCart();
        }
    }

    @Override
    public void onError(SimpleError error) {
        CartFragment f = fragment;
        if (f.cartActivity.isDestroyed()) return;
        f.binding.swipeLayout.setRefreshing(false);
        f.binding.loading.setVisibility(View.GONE);
        // Only this code is treated as an empty cart. Any other error keeps the previously stored
        // items and shows the server's message.
        if (error.getErrorCode() == 26404) {
            f.showEmptyCart();
        } else {
            AppUtil.showMessage(f.appConfig, f.cartActivity, f.binding.mainLayout, error.getErrorMessage());
        }
    }
}
