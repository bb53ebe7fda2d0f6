// Stand-in for the Myket billing client (JitPack myket-billing-client, not served): util.IAB.
package ir.myket.billingclient.util;

import android.app.Activity;
import android.content.Context;

import billing.BillingClient;
import purchase.PurchaseInfo;
import purchase.PurchaseResult;

/**
 * Connection to the app store's billing. There is no store here: a purchase flow answers that the
 * user cancelled, so nothing is ever bought, unless a test has set {@link #testPurchase}.
 */
public class IAB {
    /** Response code of a purchase the user cancelled. */
    public static final int RESULT_USER_CANCELED = 1;

    /** A purchase a test makes the store report once; null in the app. */
    public static PurchaseInfo testPurchase;

    /**
     * Answers within this call, before it returns, unlike the Myket client, which answers only
     * after its purchase screen closes.
     */
    public void launchPurchaseFlow(Context context, Activity activity, String sku, BillingClient.PurchaseListener listener) {
        PurchaseInfo purchase = testPurchase;
        testPurchase = null;
        if (purchase != null) {
            listener.onPurchaseResult(new PurchaseResult(0, "Success"), purchase);
        } else {
            listener.onPurchaseResult(new PurchaseResult(RESULT_USER_CANCELED, "User canceled."), null);
        }
    }

    /** Tells the store the purchase is used up; there is no store to tell. */
    public boolean consume(Context context, PurchaseInfo purchase) {
        return true;
    }

    /** Closes the connection to the store. */
    public void dispose(Context context) {
    }
}
