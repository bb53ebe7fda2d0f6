/*
 * On click, builds an ActionRouter from the gateway screen's main layout, context, session and
 * root config, then dispatches the intent type and data of the config's first payment-licence
 * entry.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import app.ui.listeners.ClickAction;

/**
 * Click handler that runs the first payment-licence action from the app config.
 */
public final class GatewayLicenceClickAction extends ClickAction {

    public final GatewayActivity gatewayActivity;

    public GatewayLicenceClickAction(GatewayActivity gatewayActivity) {
        this.gatewayActivity = gatewayActivity;
    }

    @Override
    public final void execute() {
        // Both config values are read when the click happens.
        new ActionRouter(
                this.gatewayActivity.views.mainLayout,
                this.gatewayActivity.context,
                this.gatewayActivity.session,
                this.gatewayActivity.rootConfig)
                .dispatchAction(this.gatewayActivity.appConfig.getPaymentLicence1IntentType(),
                        this.gatewayActivity.appConfig.getPaymentLicence1IntentData());
    }
}
