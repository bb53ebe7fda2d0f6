/*
 * Handles the server's reply to a payment-link request on the gateway screen. On error it clears
 * loading and shows the message inline. On success it resets the coupon state, hides the pay and
 * coupon views, and splits the reply into a purchase id and a payment link. It then stores the id
 * and purchase type in prefs, sets pendingCheck, and opens the link through an ACTION_VIEW intent.
 * Both paths do nothing once the activity is destroyed.
 */
package ir.almelix.mpapp.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;
import strings.StringDecoder;
import app.storage.CacheRepository;

public final class PaypingCallback implements OnlineDAO.PurchaseCallback {
    public final GatewayActivity gatewayActivity;

    public PaypingCallback(GatewayActivity activity) {
        this.gatewayActivity = activity;
    }

    @Override
    public final void onError(SimpleError error) {
        GatewayActivity g = gatewayActivity;
        if (g.context.isDestroyed()) return;

        g.isLoading = false;
        g.views.loadingView.setVisibility(View.GONE);
        g.showErrorInline(error.getErrorMessage());
    }

    @Override
    public final void onSuccess(Bs5Response response) {
        GatewayActivity g = gatewayActivity;
        if (g.context.isDestroyed()) return;

        g.isLoading = false;
        g.couponApplied = false;
        GatewayActivity.resetCouponUi(g, true);
        g.views.loadingView.setVisibility(View.GONE);
        g.views.payButton.setVisibility(View.GONE);
        g.views.couponLayout.setVisibility(View.GONE);
        g.views.couponCard.setVisibility(View.GONE);

        // Data is expected as id_##_link, e.g. "7_##_abc/x" gives "7" and "abc/x". With no
        // separator there is only one part, so an error is shown and returns; the pay and coupon
        // views stay hidden because they were hidden above.
        String[] parts = response.getData().split("_##_");
        if (parts.length < 2) {
            g.showErrorInline("payping response data is not correct");
            return;
        }

        String pingPurchaseId = parts[0];
        String paypingLink = parts[1];
        // Uses the same prefs keys as the store-based purchase callback, written before the link
        // is opened.
        g.prefs.putString("purchase_id", pingPurchaseId);
        g.prefs.putString("purchase_type", g.purchaseType);
        g.pendingCheck = true;
        CacheRepository u = g.session;
        Context ctx = g.context;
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
        AppConfig c = u.getRootConfig().getAppConfig();
        String url = paypingLink.trim();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        ctx.startActivity(i);
    }
}
