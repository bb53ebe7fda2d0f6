/*
 * Receives the result of billing setup on the gateway screen. It clears the loading state and
 * hides the setup progress, message and icon. It then enables the pay button on success or shows a
 * connection error otherwise.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import billing.BillingClient;
import purchase.PurchaseResult;

public final class GatewayBillingListener implements BillingClient.OnSetupListener {

    public final GatewayActivity activity;

    public GatewayBillingListener(GatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(PurchaseResult result) {
        // Without a billing helper, only an error is shown: isLoading and the setup views are left
        // untouched.
        if (activity.billingHelper == null) {
            activity.showErrorWithDetail("Error", "mHelper == null");
            return;
        }
        activity .isLoading = false;
        activity .views.setupProgress.setVisibility(View.GONE);
        activity .views.setupMessage.setVisibility(View.GONE);
        activity .views.setupIcon.setVisibility(View.GONE);

        // A response code of 0 is the only case treated as success. Any other code shows the
        // missing-gateway text followed by the no-internet text on a new line.
        if (result.response == 0)
            activity .setPayButtonEnabled(true);
        else {
            String msgPart = activity.getGatewayMissingMessage() + "\n" + activity.appText.getErrorNoInternet();
            activity.showErrorWithDetail(activity.appText.getErrorWhileConnectingToMarketGateway(), msgPart);
        }
    }
}
