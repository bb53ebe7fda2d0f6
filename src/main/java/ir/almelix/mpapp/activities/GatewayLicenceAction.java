/*
 * Click action that, when run, hands the configured payment licence intent type and data to an
 * ActionRouter built from the gateway screen.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import app.ui.listeners.ClickAction;

public final class GatewayLicenceAction extends ClickAction {

    public final GatewayActivity gatewayActivity;

    public GatewayLicenceAction(GatewayActivity gatewayActivity) {
        this.gatewayActivity = gatewayActivity;
    }

    @Override
    public final void execute() {
        // A new router is built on every click from the screen's main layout, context, session and
        // config; the router decides what the type and data open.
        new ActionRouter(
                this.gatewayActivity.views.mainLayout,
                this.gatewayActivity.context,
                this.gatewayActivity.session,
                this.gatewayActivity.rootConfig)
                .dispatchAction(this.gatewayActivity.appConfig.getPaymentLicence3IntentType(),
                        this.gatewayActivity.appConfig.getPaymentLicence3IntentData());
    }
}
