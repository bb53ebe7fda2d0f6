/*
 * Sends a cancel request for the current order when the dialog's cancel button is used, and hands
 * the reply to a CancelOrderCallback bound to this instance. Confirm and neutral do nothing.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.dataproviders.Bs5ResponseCallbackE;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import java.util.HashMap;

public final class CancelOrderAction implements DialogHelper.DialogCallback {

    public final OrderActivity activity;

    public CancelOrderAction(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        OrderActivity act = this.activity;
        OnlineDAO dao = act.onlineDao;
        String loginData = act.userSession.getLoginData();
        int orderId = act.orderId;
        // The callback is assigned on the shared DAO before the request is queued, so it is in
        // place when the reply arrives.
        dao.genericCallback = new CancelOrderCallback(this);
        HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.mobileapp"), new kotlin.Pair<>("user_id",
                loginData));
        // The order id travels as a decimal string, so 42 is sent as "42".
        map.put("id", String.valueOf(orderId));
        MajorRequestJson json = new MajorRequestJson(dao.engineKey, "Order", "cancel_order", map);
        dao.apiService.postMajorRequest(json).enqueue(new Bs5ResponseCallbackE(dao));
    }

    @Override
    public void onConfirm() { }

    @Override
    public void onNeutral() { }
}
