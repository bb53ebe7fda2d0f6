/*
 * On confirm it shows the saving state and installs a purchase callback on the shared DAO. It then
 * posts a Purchase create_pending_purchase_wallet request with the login data, type id, purchase
 * type, coupon code, device name and device id. A good reply is split into a purchase id and a
 * payment URL: the id and type go into prefs, pendingCheck is set, and the URL is opened with a
 * view intent. Cancel and neutral do nothing.
 */
package ir.almelix.mpapp.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import ir.almelix.mpapp.dataproviders.Bs5ResponseCallbackD;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.apimodels.MajorRequestJson;
import strings.StringDecoder;

import java.util.HashMap;

/**
 * Wallet pay listener — creates a pending wallet purchase and opens its payment URL.
 */
public final class WalletPayListener implements DialogHelper.DialogCallback {

    public final GatewayActivity activity;
    public WalletPayListener(GatewayActivity activity) {
        this.activity     = activity;
    }

    @Override
    public void onCancel() {
        // not used
    }

    @Override
    public void onConfirm() {
        int state = GatewayActivity.NO_FLAG;
        GatewayActivity act = this.activity;
        // Both callback paths below set isLoading false and hide loadingLayout again.
        act.showSavingState();
        OnlineDAO dao = act.onlineDao;
        String loginData = act.session.getLoginData();
        // Purchase type, type id and coupon code are read once, at the moment confirm is tapped,
        // so later changes to these fields do not affect this request.
        String purchaseType = act.purchaseType;
        String typeId = act.typeId;
        String couponCode = act.couponCode;
        // Replaces any purchase callback the DAO already held, and is set before the request below
        // is queued.
        dao.purchaseCallback = new OnlineDAO.PurchaseCallback() {
                    @Override
                    public void onSuccess(Bs5Response response) {
                        // Once the activity is destroyed, a late reply touches none of its views.
                        if (!activity.context.isDestroyed()) {
                            activity.isLoading = false;
                            // On success, couponApplied is cleared and the coupon UI is reset
                            // before the sections are hidden.
                            activity.couponApplied = false;
                            GatewayActivity.resetCouponUi(activity, true);
                            activity.views.loadingLayout.setVisibility(View.GONE);
                            activity.views.paymentMethods.setVisibility(View.GONE);
                            activity.views.couponSection.setVisibility(View.GONE);
                            activity.views.walletSection.setVisibility(View.GONE);
                            // Expected data is "id_##_url". split drops trailing empty pieces, so
                            // "12_##_" gives one part and is rejected, as is data with no
                            // separator.
                            String[] data = response.getData().split("_##_");
                            if (data.length < 2) {
                                activity.showErrorInline("wallet response data is not correct");
                                return;
                            }
                            String purchaseId = data[0];
                            String fineUrl = data[1];
                            activity.prefs.putString("purchase_id", purchaseId);
                            // Reads activity.purchaseType again, not the value captured at confirm
                            // time.
                            activity.prefs.putString("purchase_type", activity.purchaseType);
                            activity.pendingCheck = true;
                            Context context = activity.context;
                            LinearLayout rootLayout = activity.views.rootLayout;
                            // The decoded values are not used here.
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
                            activity.session.getRootConfig().getAppConfig();
                            String trimmedUrl = fineUrl.trim();
                            String url = !trimmedUrl.startsWith("http://") && !trimmedUrl.startsWith("https://")
                                    ? "http://".concat(trimmedUrl) : trimmedUrl;
                            // ACTION_VIEW with this URI hands the payment page to whichever app
                            // the system picks to view it.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(SimpleError simpleError) {
                        if (!activity.context.isDestroyed()) {
                            activity.isLoading = false;
                            activity.views.loadingLayout.setVisibility(View.GONE);
                            activity.showErrorInline(simpleError.getErrorMessage());
                        }
                    }
                };
        // type_id, purchase_type and coupon_code are added exactly as read above, with no checks
        // here.
        HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("packagename", "com.example.mobileapp"), new kotlin.Pair<>("user_id",
                loginData));
        map.put("type_id", typeId);
        map.put("purchase_type", purchaseType);
        map.put("coupon_code", couponCode);
        map.put("device_name", AppUtil.getDeviceName());
        // The device id is computed from the DAO's context, not the activity's.
        map.put("device_id", AppUtil.getDeviceId(dao.context));
        MajorRequestJson json = new MajorRequestJson(dao.engineKey, "Purchase", "create_pending_purchase_wallet", map);
        dao.apiService.postMajorRequest(json).enqueue(new Bs5ResponseCallbackD(dao));
    }

    @Override
    public void onNeutral() {
        // not used
    }
}
