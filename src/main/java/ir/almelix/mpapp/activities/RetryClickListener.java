/*
 * Responds to a click on the retry button by calling GatewayActivity.loadWalletBalance again with
 * the same WalletBinding2, so the retry updates the same views.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class RetryClickListener extends ClickAction {
    public final WalletBalanceCallback callback;

    public RetryClickListener(WalletBalanceCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick() {
        GatewayActivity activity = callback.activity;
        activity.loadWalletBalance(callback.walletBinding);
    }
}
