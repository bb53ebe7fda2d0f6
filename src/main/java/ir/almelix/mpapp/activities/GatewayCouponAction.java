/*
 * Sends a typed coupon code to the server to be checked against the current order price. A click
 * first checks the input, then locks the coupon controls and shows a spinner. It then posts a
 * check_coupon request through the gateway activity's shared OnlineDAO, after setting that DAO's
 * genericCallback to a GatewayCouponCallback for this code.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import java.util.HashMap;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.App;
import ir.almelix.mpapp.dataproviders.BsResponseCallbackThird;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

public final class GatewayCouponAction extends ClickAction {
    public final GatewayActivity activity;

    public GatewayCouponAction(GatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        GatewayActivity gatewayActivity = this.activity;
        String couponCode = gatewayActivity.views.couponInput.getText().toString();
        // Only an empty field is rejected here; a code made of spaces passes and goes to the
        // server.
        if (couponCode.length() < 1) {
            AppUtil.showMessage(gatewayActivity.appConfig, gatewayActivity.context, gatewayActivity.views.rootLayout, gatewayActivity.appText.getCouponCantBeEmpty());
            return;
        }
        // The input and the button are disabled so the code cannot be changed or sent again while
        // the request is out.
        gatewayActivity.views.couponApplyText.setVisibility(View.GONE);
        gatewayActivity.views.couponProgress.setVisibility(View.VISIBLE);
        gatewayActivity.views.couponInput.setEnabled(false);
        gatewayActivity.views.couponApplyButton.setEnabled(false);
        AppUtil.hideKeyboard(gatewayActivity.context);
        OnlineDAO dao = gatewayActivity.onlineDao;
        String userId = gatewayActivity.session.getUserId();
        int versionCode = App.UNSET;
        String amount = String.valueOf(gatewayActivity.originalPrice);
        // The DAO is shared, so its callback is replaced before the request is queued;
        // BsResponseCallbackThird is handed that same DAO.
        dao.genericCallback = new GatewayCouponCallback(this, couponCode);
        HashMap params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.app"),
                new kotlin.Pair<>("coupon_code", couponCode));
        params.put("purchase_type", "order");
        params.put("amount", amount);
        params.put("user_id", userId);
        MajorRequestJson json = new MajorRequestJson(dao.engineKey, "Purchase", "check_coupon", params);
        dao.api.postMajorRequest(json).enqueue(new BsResponseCallbackThird(dao));
    }
}
