/*
 * Click handler on the gateway screen that routes to the action configured for the fourth payment
 * licence option, through an ActionRouter built from the activity's root layout, context, session
 * and root config.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import app.ui.listeners.ClickAction;

public final class GatewayPaymentTask extends ClickAction {
    public final GatewayActivity activity;

    public GatewayPaymentTask(GatewayActivity gatewayActivity) {
        activity = gatewayActivity;
    }

    @Override
    public final void execute() {
        new ActionRouter(activity.views.rootLayout, activity.context, activity.session, activity.rootConfig)
                .dispatchAction(activity.appConfig.getPaymentLicence4IntentType(), activity.appConfig.getPaymentLicence4IntentData());
    }
}
