package app.cart;

import app.checkout.CartShippingFragment;
import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.activities.CartActivity;

/**
 * The cart page's continue button: opens the shipping step once the cart holds items.
 */
public final class NextStepClickListener extends ClickAction {
    public final CartFragment fragment;

    public NextStepClickListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CartActivity cartActivity = fragment.cartActivity;
        if (cartActivity.cartItems != null && cartActivity.cartItems.size() > 0) {
            CartActivity.openFragment(fragment.appConfig, cartActivity, new CartShippingFragment(), "CartShippingFragment");
        }
    }
}
