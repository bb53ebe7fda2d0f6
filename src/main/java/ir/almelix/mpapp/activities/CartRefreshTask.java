/*
 * Click action that, when fired, routes the cart screen through CartActivity.handleBack; the
 * activity reference is its only state.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class CartRefreshTask extends ClickAction {
    public final CartActivity activity;

    public CartRefreshTask(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        int defaultState = CartActivity.DEFAULT_STATE;
        activity.handleBack();
    }
}
