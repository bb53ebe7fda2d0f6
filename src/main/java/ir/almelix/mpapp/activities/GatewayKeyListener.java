/*
 * Receives the market's RSA public key from the string parser and uses it to build the activity's
 * BillingClient. It then starts billing setup with a GatewayBillingListener. Each failing step
 * (empty key, client construction, setup start) shows its own error and stops there.
 */
package ir.almelix.mpapp.activities;

import billing.BillingClient;
import ir.almelix.mpapp.libraries.NativeStringParser;

public final class GatewayKeyListener implements NativeStringParser.ParserCallback {

    public final GatewayActivity activity;

    public GatewayKeyListener(GatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String rsaPublicKey) {
        // Whitespace-only keys count as empty, for example "  " is rejected the same as "".
        if (rsaPublicKey.trim().equals("")) {
            activity.showErrorWithDetail(activity.appText.getErrorWhileConnectingToMarketGateway(),
                    "RSA public key is empty for this market");
            return;
        }
        // A key the client cannot accept ends here, so billingHelper is not used for setup.
        try {
            activity.billingHelper = new BillingClient(activity.contextActivity, rsaPublicKey);
        } catch (Exception e) {
            activity.showErrorWithDetail(activity.appText.getErrorWhileConnectingToMarketGateway(),
                    "Can't init IabHelper\nAre you sure RSA PublicKey is Correct?");
            return;
        }

        // Setup starts only after billingHelper is assigned, because GatewayBillingListener reads
        // it back from the activity and reports an error if it is null.
        try {
            activity.billingHelper.startSetup(new GatewayBillingListener(activity));
        } catch (Exception e) {
            String msgPart = activity.getGatewayMissingMessage() + "\n" + activity.appText.getErrorNoInternet();
            activity.showErrorWithDetail(activity.appText.getErrorWhileConnectingToMarketGateway(), msgPart);
        }
    }

    /**
     * A parser error produces no message and no change to the screen.
     */
    @Override
    public void onError(String errorMsg) {

    }
}
