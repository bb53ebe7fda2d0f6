/*
 * On click, delegates to the gateway activity's onExitPage method; the task keeps no state beyond
 * that activity reference.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class GatewayRefreshTask extends ClickAction {
    public final GatewayActivity activity;

    public GatewayRefreshTask(GatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        this.activity.onExitPage();
    }
}
