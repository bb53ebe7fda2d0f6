/*
 * Fetches and shows the signed-in user's wallet balance once a preceding online step has
 * completed. On success, the balance is stored in the shared root config, which is then saved
 * through the session helper, and the formatted amount is shown. On failure, an error text and a
 * snackbar are shown. Every path hides the progress view first.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;
import app.storage.CacheRepository;

public final class WalletScreenBalanceCallback implements OnlineDAO.CompletionCallback {
    public final WalletActivity activity;

    public WalletScreenBalanceCallback(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        this.activity.onlineDao.getWalletBalance(this.activity.sessionManager.getUserId(), new OnlineDAO.GenericResultCallback() {

            @Override
            public void onSuccess(Bs5Response response) {
                WalletScreenBalanceCallback balanceCallback = WalletScreenBalanceCallback.this;
                // The reply can arrive after the screen has closed, so this returns before any
                // view is touched.
                if (balanceCallback.activity.activity.isDestroyed()) {
                    return;
                }
                WalletActivity walletActivity = balanceCallback.activity;
                walletActivity.binding.progress.setVisibility(View.GONE);
                // AppUtil.parseInt gives 0 for data that is not a whole number, so a malformed
                // reply stores and shows a balance of 0.
                int balanceAmount = AppUtil.parseInt(response.getData());
                walletActivity.rootConfig.getUserObject().setWalletBalance(balanceAmount);
                CacheRepository sessionManager = walletActivity.sessionManager;
                RootConfig rootConfig = walletActivity.rootConfig;
                // Saves the whole config as JSON so that the cached copy carries the new balance.
                sessionManager.helper.updateRootConfig(rootConfig.toJson());
                walletActivity.binding.balanceTitle.setVisibility(View.VISIBLE);
                walletActivity.binding.balanceText.setVisibility(View.VISIBLE);
                // For example, 1250000 becomes "1,250,000", written in Persian digits when the app
                // language is "fa".
                String walletFormattedBalance = AppUtil.formatPrice(walletActivity.appConfig, balanceAmount);
                walletActivity.binding.balanceText.setText(walletFormattedBalance);
            }

            @Override
            public void onError(SimpleError simpleError) {
                WalletScreenBalanceCallback balanceCallback = WalletScreenBalanceCallback.this;
                if (balanceCallback.activity.activity.isDestroyed()) {
                    return;
                }
                WalletActivity walletActivity = balanceCallback.activity;
                walletActivity.binding.progress.setVisibility(View.GONE);
                walletActivity.binding.balanceText.setVisibility(View.VISIBLE);
                String walletErrorMessage = walletActivity.appText.getErrorInReceiveWalletBalance();
                walletActivity.binding.balanceText.setText(walletErrorMessage);
                // Type 0 picks the config's error background colour for the snackbar.
                AppUtil.showMessage(0, walletActivity.appConfig, walletActivity.activity, walletActivity.binding.rootLayout, simpleError.getErrorMessage());
            }
        });
    }

    /**
     * The preceding step failed, so no balance request is made and only a toast is shown.
     */
    @Override
    public void onError(String errorMessage) {
        WalletActivity walletActivity = this.activity;
        walletActivity.binding.progress.setVisibility(View.GONE);
        AppUtil.showToast(walletActivity.contextActivity, errorMessage);
    }
}
