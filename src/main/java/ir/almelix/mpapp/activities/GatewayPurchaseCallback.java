/*
 * Handles the server reply to a purchase request made from the gateway screen. On success it
 * clears the loading and coupon state and hides the progress, gateway, discount and submit panels.
 * It then splits the reply into a purchase id and a gateway URL, saves the id and purchase type in
 * prefs, sets pendingCheck, and opens the URL with a VIEW intent. On error it hides only the
 * progress view and shows the message inline. Both paths return at once if the activity is already
 * destroyed, leaving its views untouched.
 */
package ir.almelix.mpapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

import strings.StringDecoder;

public final class GatewayPurchaseCallback implements OnlineDAO.PurchaseCallback {

    public final GatewayCallbackHolder host;

    public GatewayPurchaseCallback(GatewayCallbackHolder host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Bs5Response response) {
        if (host.activity.context.isDestroyed()) {
            return;
        }

        GatewayActivity act = host.activity;
        act.isLoading = false;
        act.couponApplied = false;
        GatewayActivity.resetCouponUi(act, true);

        act.views.progressView.setVisibility(View.GONE);
        act.views.gatewayPanel.setVisibility(View.GONE);
        act.views.discountPanel.setVisibility(View.GONE);
        act.views.submitPanel.setVisibility(View.GONE);

        // Reply data is expected as "<id>_##_<url>". For example, "42_##_host/pay" gives id "42"
        // and url "host/pay", and any further parts are ignored. Because split drops trailing
        // empty strings, "42_##_" yields length 1 and takes the error branch.
        String[] purchaseData = response.getData().split("_##_");
        if (purchaseData.length < 2) {
            String gatewayError = "offline_atdes response data is not correct";
            act.showErrorInline(gatewayError);
        } else {
            String purchaseId = purchaseData[0];
            String gatewayUrl = purchaseData[1];

            // The id, type and pendingCheck flag are stored before the intent starts, so they are
            // in place when control leaves the app for the gateway page.
            act.prefs.putString("purchase_id", purchaseId);
            act.prefs.putString("purchase_type", act.purchaseType);
            act.pendingCheck = true;

            // Decoded values are not used here.
            StringDecoder.decode(-2489646440514971913L);
            StringDecoder.decode(-2489646487759612169L);
            StringDecoder.decode(-2489646513529415945L);
            StringDecoder.decode(-2489646560774056201L);
            StringDecoder.decode(-2489646595133794569L);
            StringDecoder.decode(-2489646676738173193L);
            StringDecoder.decode(-2489646852831832329L);
            StringDecoder.decode(-2489646891486537993L);
            StringDecoder.decode(-2489646998860720393L);
            StringDecoder.decode(-2489647007450654985L);
            StringDecoder.decode(-2489647016040589577L);
            StringDecoder.decode(-2489647024630524169L);
            StringDecoder.decode(-2489647093350000905L);
            StringDecoder.decode(-2489647235083921673L);
            StringDecoder.decode(-2489647428357449993L);
            StringDecoder.decode(-2489647621630978313L);
            StringDecoder.decode(-2489647643105814793L);
            StringDecoder.decode(-2489647664580651273L);
            StringDecoder.decode(-2489647686055487753L);
            StringDecoder.decode(-2489647707530324233L);
            StringDecoder.decode(-2489647729005160713L);
            StringDecoder.decode(-2489647750479997193L);
            StringDecoder.decode(-2489647926573656329L);
            StringDecoder.decode(-2489647935163590921L);
            act.session.getAppData().getAppConfig();

            String trimmedUrl = gatewayUrl.trim();
            String url = !trimmedUrl.startsWith("http://") && !trimmedUrl.startsWith("https://")
                    ? "http://".concat(trimmedUrl)
                    : trimmedUrl;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            act.context.startActivity(intent);
        }
    }

    @Override
    public void onError(SimpleError error) {
        if (host.activity.context.isDestroyed()) {
            return;
        }
        // Unlike onSuccess, the panels and coupon state are left as they are; only the loading
        // flag and progress view are reset.
        host.activity.isLoading = false;
        host.activity.views.progressView.setVisibility(View.GONE);
        host.activity.showErrorInline(error.getErrorMessage());
    }
}
