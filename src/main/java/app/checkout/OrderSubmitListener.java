/*
 * Receives the result of an order submission from OnlineDAO and updates the cart screen reached
 * through handler.fragment. Both outcomes first check that the cart activity is not destroyed, so
 * a reply that arrives after the screen is gone changes nothing. Both also clear the activity's
 * isBusy flag. A failure restores the submit button and shows the error, and a success hands the
 * returned order ID to OrderActivity.
 */
package app.checkout;

import android.content.Intent;
import android.view.View;

import ir.almelix.mpapp.activities.CartActivity;
import ir.almelix.mpapp.activities.OrderActivity;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class OrderSubmitListener implements OnlineDAO.GenericResultCallback {
    public final OrderSubmitHandler handler;

    public OrderSubmitListener(OrderSubmitHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onError(SimpleError error) {
        OrderSubmitHandler handler = this.handler;
        CartActivity cartActivity = handler.fragment.cartActivity;
        if (!cartActivity.isDestroyed()) {
            CartVerifyFragment fragment = handler.fragment;
            // Puts the submit button back in place of the loading indicator so the user can try
            // again.
            fragment.views.loading.setVisibility(View.GONE);
            fragment.views.submit.setVisibility(View.VISIBLE);
            fragment.views.submitText.setVisibility(View.GONE);
            fragment.cartActivity.isBusy = false;
            AppUtil.showMessage(0, fragment.appConfig, fragment.cartActivity, fragment.views.errorAnchor, error.getErrorMessage());
        }
    }

    @Override
    public final void onSuccess(Bs5Response response) {
        CartVerifyFragment fragment = this.handler.fragment;
        CartActivity cartActivity = fragment.cartActivity;
        CartActivity cartActivity2 = fragment.cartActivity;
        if (!cartActivity.isDestroyed()) {
            cartActivity2.isBusy = false;
            // Saved shipping data is cleared only after the server accepts the order.
            fragment.sessionManager.setShippingData("");
            Intent intent = new Intent(fragment.cartActivity, OrderActivity.class);
            intent.putExtra("order_id", response.getData());
            intent.putExtra("auto_redirect", "1");
            fragment.startActivity(intent);
            fragment.cartActivity.finish();
        }
    }
}
