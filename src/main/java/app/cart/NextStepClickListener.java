package app.cart;

import app.checkout.CartShippingFragment;
import app.checkout.CartVerifyFragment;
import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.activities.CartActivity;

/**
 * The cart page's continue button: opens the shipping step once the cart holds items, or the
 * verify step when the cart's kind needs no shipping (AppUtil.isShippingNotRequired).
 */
public final class NextStepClickListener extends ClickAction {
    public final CartFragment fragment;

    public NextStepClickListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CartActivity cartActivity = fragment.cartActivity;
        // With a null or empty cart the button does nothing.
        if (cartActivity.cartItems != null && cartActivity.cartItems.size() > 0) {
            // The cart's combineKey decides the step. Each fragment is opened with its class name
            // as the tag.
            if (ir.almelix.mpapp.libraries.AppUtil.isShippingNotRequired(fragment.appConfig, cartActivity.combineKey)) {
                CartActivity.openFragment(fragment.appConfig, cartActivity, new CartVerifyFragment(), "CartVerifyFragment");
            } else {
                CartActivity.openFragment(fragment.appConfig, cartActivity, new CartShippingFragment(), "CartShippingFragment");
            }
        }
    }
}
