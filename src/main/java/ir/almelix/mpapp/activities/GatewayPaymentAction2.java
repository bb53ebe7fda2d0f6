/*
 * Starts the payment step on the gateway screen by routing the app config's first payment licence
 * intent type and data through ActionRouter. Both values are read from the config on each click,
 * not stored in this action.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import app.ui.listeners.ClickAction;

public final class GatewayPaymentAction2 extends ClickAction {
    public final GatewayActivity gatewayActivity;

    public GatewayPaymentAction2(GatewayActivity gatewayActivity) {
        this.gatewayActivity = gatewayActivity;
    }

    @Override
    public final void perform() {
        new ActionRouter(
                gatewayActivity.views.rootLayout,
                gatewayActivity.context,
                gatewayActivity.session, gatewayActivity.rootConfig)
                .dispatchAction(
                        gatewayActivity.appConfig.getPaymentLicence1IntentType(),
                        gatewayActivity.appConfig.getPaymentLicence1IntentData()
                );
    }
}
