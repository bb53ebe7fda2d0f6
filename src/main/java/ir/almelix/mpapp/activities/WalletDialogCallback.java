/*
 * Dialog callback for the wallet screen: cancel closes the activity, confirm routes action "105"
 * through a new ActionRouter and then closes it, and neutral does nothing.
 */
package ir.almelix.mpapp.activities;

import android.widget.LinearLayout;

import ir.almelix.mpapp.libraries.ActionRouter;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.RootConfig;
import app.storage.CacheRepository;

public final class WalletDialogCallback implements DialogHelper.DialogCallback {
    public final WalletActivity activity;

    public WalletDialogCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        this.activity.finish();
    }

    @Override
    public void onConfirm() {
        WalletActivity walletActivity = this.activity;
        RootConfig rootConfig = walletActivity.rootConfig;
        // The session passed on is the activity's sessionManager cache repository.
        CacheRepository session = walletActivity.sessionManager;
        WalletActivity hostActivity = walletActivity.activity;
        LinearLayout rootLayout = walletActivity.binding.rootLayout;
        // The router is built from the activity's fields and dispatched before finish is called.
        new ActionRouter(rootLayout, hostActivity, session, rootConfig)
                .dispatchAction("105", "");
        this.activity.finish();
    }

    @Override
    public void onNeutral() {
    }
}
