package app.cart;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh on the cart page: loads the cart again.
 */
public final class CartRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CartFragment fragment;

    public CartRefreshListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The result listener stops the spinner on success and on error.
        CartFragment.loadCart(fragment);
    }
}
