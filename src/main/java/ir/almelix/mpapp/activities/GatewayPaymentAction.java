/*
 * Click handler on the gateway screen. It passes the configured PaymentLicence2 intent type and
 * data to a new ActionRouter built from the activity's content layout, context, session and root
 * config.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.ActionRouter;
import app.ui.listeners.ClickAction;

public final  class GatewayPaymentAction extends ClickAction {
    public final GatewayActivity activity;

    public GatewayPaymentAction(GatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final  void performAction() {
        GatewayActivity activity = this.activity;
        new ActionRouter(activity.views.contentLayout, activity.context, activity.session, activity.rootConfig).dispatchAction(activity.appConfig.getPaymentLicence2IntentType(), activity.appConfig.getPaymentLicence2IntentData());
    }
}
