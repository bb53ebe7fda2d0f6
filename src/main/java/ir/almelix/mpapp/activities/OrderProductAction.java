/*
 * Click action for one cart item on the order screen that routes the item's product id through an
 * ActionRouter.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.models.CartItem;
import app.ui.listeners.ClickAction;

public final class OrderProductAction extends ClickAction {

    public final OrderActivity orderActivity;
    public final CartItem cartItem;

    public OrderProductAction(OrderActivity orderActivity, CartItem cartItem) {
        this.orderActivity = orderActivity;
        this.cartItem = cartItem;
    }

    @Override
    public final void execute() {
        // The intent type is the fixed string "131" and the data is this cart item's product id;
        // each click builds a fresh router from the order screen's state.
        new ActionRouter(
                this.orderActivity.binding.mainLayout,
                this.orderActivity.activity,
                this.orderActivity.userSession,
                this.orderActivity.rootConfig)
                .dispatchAction("131", this.cartItem.getProductId());
    }
}
