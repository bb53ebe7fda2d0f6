/*
 * Consume listener for the gateway activity; it keeps the activity and a consumed flag that the
 * constructor always sets to true.
 */
package ir.almelix.mpapp.activities;

import billing.BillingClient;

public final class PurchaseConsumeListener implements BillingClient.ConsumeListener {

    public final GatewayActivity activity;
    public final boolean consumed;

    public PurchaseConsumeListener(GatewayActivity activity) {
        this.consumed = true;
        this.activity = activity;
    }
}
