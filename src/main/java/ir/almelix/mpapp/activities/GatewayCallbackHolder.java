/*
 * Stands as the province-selection listener for a gateway activity and keeps that activity for
 * callbacks such as GatewayPurchaseCallback to reach.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.DialogHelper;

public final class GatewayCallbackHolder implements DialogHelper.ProvinceSelectionListener {

    public final GatewayActivity activity;

    public GatewayCallbackHolder(GatewayActivity activity) {
        this.activity = activity;
    }

}
