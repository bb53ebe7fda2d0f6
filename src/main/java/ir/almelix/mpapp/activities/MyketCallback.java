/*
 * Handles the server reply to a purchase request. It clears the loading state, hides the payment,
 * coupon and wallet sections, and splits the reply into a purchase id and SKU. It then stores the
 * id and purchase type in prefs and starts the purchase flow with that SKU. Errors only clear
 * loading and show the message inline.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

/**
 * Myket purchase callback — stores purchase ID and type, then launches Myket flow.
 */
public final class MyketCallback implements OnlineDAO.PurchaseCallback {

    public final GatewayActivity activity;
    public MyketCallback(GatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Bs5Response response) {
        if (!activity.context.isDestroyed()) {
            activity.isLoading = false;
            activity.views.loadingLayout.setVisibility(View.GONE);
            activity.views.paymentMethods.setVisibility(View.GONE);
            activity.views.couponSection.setVisibility(View.GONE);
            activity.views.walletSection.setVisibility(View.GONE);

            // split drops trailing empty strings, so "12_##_skuA" gives ["12", "skuA"] while
            // "12_##_" gives only ["12"]. The endsWith check below uses this to tell a missing SKU
            // apart from data with no separator at all.
            String[] data = response.getData().split("_##_");
            if (data.length < 2) {
                if (response.getData().endsWith("_##_"))
                    activity.showErrorInline("Myket SKU is not defined for this " + activity.purchaseType);
                else
                    activity.showErrorInline("myket response data is not correct");
                return;
            }
            // Any parts after the second are ignored.
            String purchaseId = data[0];
            String skuName = data[1];
            activity.prefs.putString("purchase_id", purchaseId);
            activity.prefs.putString("purchase_type", activity.purchaseType);
            GatewayActivity.launchPurchaseFlow(activity, skuName);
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
}
