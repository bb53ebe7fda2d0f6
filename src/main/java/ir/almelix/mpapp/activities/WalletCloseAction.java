/*
 * Click handler that closes the wallet screen by finishing its activity.
 */
package ir.almelix.mpapp.activities;

import app.ui.listeners.ClickAction;

public final class WalletCloseAction extends ClickAction {
    public final WalletActivity activity;
    public WalletCloseAction(WalletActivity activity) {
        this.activity = activity;
}

@Override
public void onClicked() {
    activity.finish();
}


}
