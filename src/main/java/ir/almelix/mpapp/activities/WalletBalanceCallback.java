/*
 * Receives the result of a wallet-balance request and updates a GatewayActivity's WalletBinding2
 * views; both handlers do nothing once the activity is destroyed. On error it hides the loader and
 * balance container, shows the error text, wires the action button to RetryClickListener as a
 * retry, and shows the error message. On success it stores the parsed balance, shows the balance,
 * and wires the same button to IncreaseBalanceClickListener.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import app.ui.binding.WalletBinding2;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class WalletBalanceCallback implements OnlineDAO.GenericResultCallback {
    public final GatewayActivity activity;
    public final WalletBinding2 walletBinding;

    public WalletBalanceCallback(GatewayActivity activity, WalletBinding2 walletBinding) {
        this.activity = activity;
        this.walletBinding = walletBinding;
    }

    @Override
    public final void onError(SimpleError error) {
        if (!activity.context.isDestroyed()) {
            walletBinding.loadingView.setVisibility(View.GONE);
            walletBinding.balanceContainer.setVisibility(View.GONE);
            walletBinding.balanceText.setVisibility(View.VISIBLE);
            walletBinding.balanceText.setText(activity.appText.getErrorInReceiveWalletBalance());
            walletBinding.actionButton.setVisibility(View.VISIBLE);
            walletBinding.actionButton.setText(activity.appText.getRetry());
            // Passing this callback lets the retry reach both the activity and the same binding.
            walletBinding.actionButton.setOnClickListener(new RetryClickListener(this));
            AppUtil.showMessage(0, activity.appConfig, activity.context, activity.views.rootLayout, error.getErrorMessage());
        }
    }

    @Override
    public final void onSuccess(Bs5Response response) {
        if (!activity.context.isDestroyed()) {
            activity.couponChecked = true;
            // The response data is parsed with AppUtil.parseInt into unusedCounter, which also
            // feeds the formatted balance label set below.
            activity.unusedCounter = AppUtil.parseInt(response.getData());
            // When a user object exists, its balance is updated and the whole root config is
            // written back as JSON; without one, only the views change.
            if (activity.rootConfig.getUserObject() != null) {
                activity.rootConfig.getUserObject().setWalletBalance(activity.unusedCounter);
                activity.session.helper.updateRootConfig(activity.rootConfig.toJson());
            }
            walletBinding.loadingView.setVisibility(View.GONE);
            walletBinding.balanceContainer.setVisibility(View.VISIBLE);
            walletBinding.balanceText.setVisibility(View.VISIBLE);
            walletBinding.actionButton.setVisibility(View.VISIBLE);
            walletBinding.actionButton.setText(activity.appText.getIncreaseBalance());
            walletBinding.actionButton.setOnClickListener(new IncreaseBalanceClickListener(this));
            // The label joins the wallet-balance text, a space and the price formatted from
            // unusedCounter by AppUtil.formatPrice.
            walletBinding.balanceText.setText(activity.appText.getWalletBalance() + " " + AppUtil.formatPrice(activity.appConfig, activity.unusedCounter));
        }
    }
}
