/*
 * Handles the server reply to a gateway purchase request on the payment screen, using the same
 * success and error steps as the offline confirm flow. On success it clears loading and coupon
 * state and hides the progress, coupon, discount and price rows. It then splits the reply data on
 * "_##_" into a purchase id and a URL, saves the id and purchase type in prefs, sets pendingCheck
 * and opens the URL in a browser. On error it clears loading, hides the progress view and shows
 * the error inline; nothing happens once the screen is destroyed.
 */
package ir.almelix.mpapp.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;
import app.storage.CacheRepository;
import strings.StringDecoder;

public final class ZarinpalPaymentCallback implements OnlineDAO.PurchaseCallback {

    public final GatewayActivity activity;

    public ZarinpalPaymentCallback(GatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Bs5Response result) {
        // The reply can come after the screen has closed; this check keeps both paths from
        // touching a destroyed activity.
        if (!activity.context.isDestroyed()) {
            activity.isLoading = false;
            activity.couponApplied = false;
            GatewayActivity.resetCouponUi(activity, true);
            activity.views.progressView.setVisibility(View.GONE);
            activity.views.couponRow.setVisibility(View.GONE);
            activity.views.discountRow.setVisibility(View.GONE);
            activity.views.priceRow.setVisibility(View.GONE);
            String cookedData = result.getData();
            // Example: "45_##_host/pay" splits into ["45", "host/pay"]. "45" alone or "45_##_"
            // gives one element, because split drops trailing empty strings, and so shows an
            // inline error.
            String[] cookedDataArray = cookedData.split("_##_");
            if (cookedDataArray.length < 2) {
                activity.showErrorInline("zarinpal response data is not correct");
                return;
            }

            // 0: purchase_id, 1: gateway_url
            String purchaseId = cookedDataArray[0];
            String gatewayUrlToOpen = cookedDataArray[1];
            // These are written before startActivity, so prefs and pendingCheck are set even if
            // the browser moves this screen to the background right away.
            activity.prefs.put("purchase_id", purchaseId);
            activity.prefs.put("purchase_type", activity.purchaseType);
            activity.pendingCheck = true;

            CacheRepository session = activity.session;
            Context context = activity.context;
            LinearLayout buttonRow = activity.views.buttonRow;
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
            session.getRootConfig().getAppConfig();
            // open the gateway page in the browser
            String trimmedUrl = gatewayUrlToOpen.trim();
            String url = !trimmedUrl.startsWith("http://") && !trimmedUrl.startsWith("https://") ? "http://".concat(trimmedUrl) : trimmedUrl;
            // An implicit VIEW intent lets the system choose the app that opens the URL.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }
    }

    @Override
    public final void onError(SimpleError error) {
        if (!activity.context.isDestroyed()) {
            // On error, coupon state and row visibility are left unchanged; only the loading flag
            // and the progress view are reset.
            activity.isLoading = false;
            activity.views.progressView.setVisibility(View.GONE);
            activity.showErrorInline(error.getErrorMessage());
        }
    }
}
