// Stand-in for the Myket billing client (not served): the consume thread of IabHelper.
package billing;

import android.os.Handler;

import java.util.List;

import purchase.PurchaseInfo;
import purchase.PurchaseResult;

/**
 * Consumes purchases off the main thread, then ends the helper's async operation and reports the
 * first result through the handler.
 */
public class ConsumeTask implements Runnable {
    private final BillingClient helper;
    private final List<PurchaseInfo> purchases;
    private final BillingClient.ConsumeListener listener;
    private final Handler handler;

    public ConsumeTask(BillingClient helper, List<PurchaseInfo> purchases, BillingClient.ConsumeListener listener, Handler handler) {
        this.helper = helper;
        this.purchases = purchases;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        PurchaseResult first = null;
        for (PurchaseInfo purchase : purchases) {
            boolean consumed = helper.iab.consume(helper.context, purchase);
            PurchaseResult result = consumed ? new PurchaseResult(0, "Successful consume")
                    : new PurchaseResult(6, "Error consuming");
            if (first == null) {
                first = result;
            }
        }
        helper.asyncState.end();
        PurchaseResult result = first;
        if (!helper.disposed && listener != null && result != null) {
            handler.post(() -> listener.onConsumeFinished(purchases.get(0), result));
        }
    }
}
