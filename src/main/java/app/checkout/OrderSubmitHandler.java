package app.checkout;

import android.view.View;

import java.util.HashMap;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.dataproviders.Bs5ResponseCallback;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.CartItem;
import ir.almelix.mpapp.models.ShippingDataObject;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

/**
 * The verify page's submit button: sends the order (cart, shipping address and method, note) once;
 * OrderSubmitListener opens the new order or shows the error.
 */
public final class OrderSubmitHandler extends ClickAction {
    /**
     * Held for the listener, which reaches the fragment and activity through this handler.
     */
    public final CartVerifyFragment fragment;

    public OrderSubmitHandler(CartVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CartVerifyFragment f = fragment;
        // A second tap while the order is being sent is ignored.
        if (f.cartActivity.isBusy) return;
        // Set before anything is sent, so a tap during the request returns at the check above.
        f.cartActivity.isBusy = true;
        // The submit button is hidden and the loader shown until the response is handled.
        f.views.submit.setVisibility(View.GONE);
        f.views.loading.setVisibility(View.VISIBLE);
        // A cart that needs no shipping skips the shipping step: no address and no method.
        ShippingDataObject shipping = f.sessionManager.getShippingData();
        if (shipping == null) {
            // An empty object lets the getters below run without a null check; every shipping key
            // is still sent.
            shipping = ShippingDataObject.fromJson("{}");
        }
        OnlineDAO dao = f.onlineDao;
        HashMap<String, String> map = new HashMap<>();
        map.put("packagename", "com.example.storeapp");
        map.put("user_id", f.sessionManager.getLoginData());
        map.put("cart_data", CartItem.toJsonArray(f.cartActivity.cartItems));
        map.put("shipping_name", shipping.getShippingName());
        map.put("shipping_phone", shipping.getShippingPhone());
        map.put("shipping_province", shipping.getShippingProvince());
        map.put("shipping_city", shipping.getShippingCity());
        map.put("shipping_address", shipping.getShippingAddress());
        map.put("shipping_postal_code", shipping.getShippingPostalCode());
        // With no method chosen, the key is still sent, with an empty string.
        map.put("shipping_method", f.cartActivity.shippingCost == null ? "" : f.cartActivity.shippingCost.getShippingCode());
        map.put("order_note", f.views.orderNoteEt.getText().toString());
        // Set on the shared DAO before the request is queued, since the response callback is built
        // from that DAO.
        dao.genericCallback = new OrderSubmitListener(this);
        MajorRequestJson json = new MajorRequestJson(dao.engineKey, "Order", "submit_order", map);
        dao.apiService.postMajorRequest(json).enqueue(new Bs5ResponseCallback(dao));
    }
}
