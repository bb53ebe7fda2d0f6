/*
 * Confirm handler of a dialog on the payment screen that creates a pending offline purchase on the
 * server and opens the returned payment page in a browser. It shows a saving state, installs a
 * purchase callback on the shared OnlineDAO, and posts a request with the user id, product id,
 * purchase type, coupon code and device details. On success the reply data holds a purchase id and
 * a URL joined by "_##_". The id and type are saved in prefs and pendingCheck is set before the
 * browser opens; the neutral and cancel buttons do nothing.
 */
package ir.almelix.mpapp.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import ir.almelix.mpapp.dataproviders.Bs5ResponseCallbackF;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;
import app.storage.CacheRepository;
import strings.StringDecoder;

import java.util.HashMap;

public final class OfflinePaymentListener implements DialogHelper.DialogCallback {

    public final GatewayActivity activity;

    public OfflinePaymentListener(GatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // call api
        activity.showSavingState();
        OnlineDAO onlineDao = activity.onlineDao;
        String userId = activity.session.getLoginData();
        String purchaseType = activity.purchaseType;
        String productId = activity.typeId;
        String couponCode = activity.couponCode;

        // Replaces any earlier purchase callback on the shared DAO; it must be in place before the
        // request is queued, because the response handler receives only the DAO.
        onlineDao.purchaseCallback = new OnlineDAO.PurchaseCallback() {
            @Override
            public void onSuccess(Bs5Response result) {
                if (!activity.context.isDestroyed()) {
                    activity.isLoading = false;
                    // A completed pending purchase clears the coupon state and hides the coupon,
                    // discount and price rows.
                    activity.couponApplied = false;
                    GatewayActivity.resetCouponUi(activity, true);
                    activity.views.progressView.setVisibility(View.GONE);
                    activity.views.couponRow.setVisibility(View.GONE);
                    activity.views.discountRow.setVisibility(View.GONE);
                    activity.views.priceRow.setVisibility(View.GONE);
                    String cookedData = result.getData();
                    // split drops trailing empty strings, so "12_##_" yields one element and takes
                    // the error branch, while "12_##_host/pay" yields ["12", "host/pay"].
                    String[] cookedDataArray = cookedData.split("_##_");
                    if (cookedDataArray.length < 2) {
                        activity.showErrorInline("offline_atdes response data is not correct");
                        return;
                    }

                    // 0: purchase_id, 1: gateway_url
                    String purchaseId = cookedDataArray[0];
                    String gatewayUrlToOpen = cookedDataArray[1];
                    // These are written before startActivity, so they are stored even if the
                    // browser moves this screen to the background right away.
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
                    String url = !trimmedUrl.startsWith("http://") && !trimmedUrl.startsWith("https://") ? "http://".concat(trimmedUrl)
                            : trimmedUrl;
                    // An implicit VIEW intent lets the system choose the app that opens the URL.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                }
            }

            @Override
            public void onError(SimpleError error) {
                // On error only the loading flag and the progress view are reset; the coupon state
                // and row visibility stay as they were.
                if (!activity.context.isDestroyed()) {
                    activity.isLoading = false;
                    activity.views.progressView.setVisibility(View.GONE);
                    activity.showErrorInline(error.getErrorMessage());
                }
            }
        };
        // The map starts with the package name and user id, and the remaining fields are added
        // after it.
        HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.deutsch"), new kotlin.Pair<>("user_id",
                userId));
        map.put("type_id", productId);
        map.put("purchase_type", purchaseType);
        map.put("coupon_code", couponCode);
        map.put("device_name", AppUtil.getDeviceName());
        // The device id is derived from the DAO's context, not from the payment screen.
        map.put("device_id", AppUtil.getDeviceId(onlineDao.context));
        // The request names the "Purchase" target and the create_pending_purchase_offline_atdes
        // action, and carries the DAO's engine key.
        MajorRequestJson json = new MajorRequestJson(onlineDao.engineKey, "Purchase", "create_pending_purchase_offline_atdes", map);
        onlineDao.api.postMajorRequest(json).enqueue(new Bs5ResponseCallbackF(onlineDao));
    }

    /**
     * Neither the neutral nor the cancel handler sends a request or changes the screen.
     */
    @Override
    public final void onNeutral() {
    }

    @Override
    public final void onCancel() {
    }
}
