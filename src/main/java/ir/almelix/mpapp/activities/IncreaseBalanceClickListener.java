/*
 * Handles the increase-balance button. It dispatches action "132" through ActionRouter, using the
 * gateway activity's root layout, context, session and root config, then posts
 * FinishGatewayRunnable for that activity on a new Handler after 600 ms.
 */
package ir.almelix.mpapp.activities;

import android.os.Handler;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.libraries.ActionRouter;

public final class IncreaseBalanceClickListener extends ClickAction {
    public final WalletBalanceCallback callback;

    public IncreaseBalanceClickListener(WalletBalanceCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick() {
        GatewayActivity activity = callback.activity;
        new ActionRouter(activity.views.rootLayout, activity.context, activity.session, activity.rootConfig).dispatchAction("132", "");
        GatewayActivity activity2 = callback.activity;
        new Handler().postDelayed(new FinishGatewayRunnable(activity2), 600);
    }
}
