package app.cart;

import app.ui.listeners.ClickAction;

/**
 * The decrease button of a cart row: changes that row's quantity by one.
 */
public final class DecreaseQuantityListener extends ClickAction {
    public final CartFragment fragment;
    public final int position;

    public DecreaseQuantityListener(CartFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        // false selects decrease. position is fixed when the listener is made.
        CartFragment.changeQuantity(fragment, false, position);
    }
}
