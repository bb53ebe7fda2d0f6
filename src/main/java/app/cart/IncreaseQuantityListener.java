package app.cart;

import app.ui.listeners.ClickAction;

/**
 * The increase button of a cart row: changes that row's quantity by one.
 */
public final class IncreaseQuantityListener extends ClickAction {
    public final CartFragment fragment;
    public final int position;

    public IncreaseQuantityListener(CartFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        // true selects increase. position is fixed when the listener is made.
        CartFragment.changeQuantity(fragment, true, position);
    }
}
