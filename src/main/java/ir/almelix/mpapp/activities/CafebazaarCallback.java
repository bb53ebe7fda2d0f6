/*
 * Handles the server's reply to a store purchase request on the gateway screen. On error it clears
 * the loading state and shows the message inline. On success it hides the pay and coupon views,
 * splits the reply into a purchase id and a store product id, saves the id and purchase type in
 * prefs, then starts the store purchase flow. Both paths return at once when the activity is
 * already destroyed.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class CafebazaarCallback implements OnlineDAO.PurchaseCallback {
    public final GatewayActivity gatewayActivity;

    public CafebazaarCallback(GatewayActivity activity) {
        this.gatewayActivity = activity;
    }

    @Override
    public final void onError(SimpleError error) {
        GatewayActivity g = gatewayActivity;
        // Returning early here keeps the callback from touching views of a screen that has been
        // destroyed.
        if (g.context.isDestroyed()) return;
        g.isLoading = false;
        g.views.loadingView.setVisibility(View.GONE);
        g.showErrorInline(error.getErrorMessage());
    }

    @Override
    public final void onSuccess(Bs5Response response) {
        GatewayActivity g = gatewayActivity;
        if (g.context.isDestroyed()) return;

        g.isLoading = false;
        g.views.loadingView.setVisibility(View.GONE);
        g.views.payButton.setVisibility(View.GONE);
        g.views.couponLayout.setVisibility(View.GONE);
        g.views.couponCard.setVisibility(View.GONE);
        // Data is expected as id_##_sku, e.g. "42_##_gold" gives "42" and "gold". String.split
        // drops trailing empty strings, so "42_##_" yields a single part, which the branch below
        // reports as a missing SKU.
        String[] parts = response.getData().split("_##_");
        if (parts.length < 2) {
            if (response.getData().endsWith("_##_")) {
                g.showErrorInline("Bazaar SKU is not defined for this " + g.purchaseType);
            } else {
                g.showErrorInline("bazaar response data is not correct: " + response.getData());
            }
            return;
        }
        String purchaseId = parts[0];
        String bazaarProductId = parts[1];
        // The id and type are written before the purchase flow is launched, so both values are in
        // place before it starts.
        g.prefs.putString("purchase_id", purchaseId);
        g.prefs.putString("purchase_type", g.purchaseType);
        GatewayActivity.launchPurchaseFlow(g, bazaarProductId);
    }
}
