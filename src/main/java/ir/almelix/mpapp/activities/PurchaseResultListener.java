/*
 * Handles the billing result on the payment gateway screen. A response code of 0 stores the
 * purchase token in preferences, leaves only the loading view on screen and starts consuming that
 * purchase on a new thread. Any other code shows the payment failure with the result's message.
 */
package ir.almelix.mpapp.activities;

import android.os.Handler;
import android.view.View;

import billing.BillingClient;
import billing.ConsumeTask;
import purchase.PurchaseInfo;
import purchase.PurchaseResult;

import java.util.ArrayList;

public final class PurchaseResultListener implements BillingClient.PurchaseListener {

    public final GatewayActivity activity;

    public PurchaseResultListener(GatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPurchaseResult(PurchaseResult result, PurchaseInfo info) {
        GatewayActivity a = activity;
        // Without a billing helper nothing can be consumed, so the result is ignored.
        if (a.billingHelper == null) return;

        boolean success = (result.response == 0);
        if (success) {
            String gRef = info.token;
            // The token is stored before the consume begins, so it is in preferences whatever the
            // consume does.
            a.prefs.putPref("purchase_token", gRef);
            a.isLoading = true;

            a.views.gatewayLayout.setVisibility(View.GONE);
            a.views.payButton.setVisibility(View.GONE);
            a.views.cancelButton.setVisibility(View.GONE);
            a.views.loadingLayout.setVisibility(View.VISIBLE);
            a.views.successLayout.setVisibility(View.GONE);
            a.views.failureLayout.setVisibility(View.GONE);
            a.views.titleText.setVisibility(View.GONE);
            a.views.descriptionText.setVisibility(View.GONE);
            a.views.priceText.setVisibility(View.GONE);
            a.views.iconImage.setVisibility(View.GONE);
            a.views.footerLayout.setVisibility(View.GONE);

            // consume the purchase on a background thread
            BillingClient helper = a.billingHelper;
            PurchaseConsumeListener consumeListener = new PurchaseConsumeListener(a);
            helper.checkNotDisposed();
            helper.checkSetupDone("consume");
            ArrayList<PurchaseInfo> purchases = new ArrayList<>();
            purchases.add(info);
            // A no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one; the task is given it to reach that thread.
            Handler handler = new Handler();
            helper.asyncState.begin("consume");
            new Thread(new ConsumeTask(helper, purchases, consumeListener, handler)).start();
        } else {
            GatewayActivity.showPaymentFailure(a, true, true, result.message);
        }
    }
}
