/*
 * Applies a fresh RootConfig fetched for the logged-in account screen, reached through the
 * SelectionHandler's fragment. Success replaces the fragment's config, writes its JSON back
 * through the session helper, shows the name, wallet row and balance, and rebuilds the account
 * items. Failure only stops the refresh spinner and shows the error.
 */
package app.account;

import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.fragments.account.LogedInUserFragment;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.SimpleError;

public final class UserInfoCallback implements OnlineDAO.AppConfigCallback {
    public final SelectionHandler handler;

    public UserInfoCallback(SelectionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(RootConfig response) {
        LogedInUserFragment frag = handler.fragment;
        if (frag.activity.isDestroyed()) return;
        // Both paths set dataLoaded to false, so the next pull-to-refresh reloads the data rather
        // than only stopping the spinner.
        frag.dataLoaded = false;
        frag.accountViews.swipeRefresh.setRefreshing(false);
        frag.rootConfig = response;
        // Writes the new config back as JSON through the session helper, so later reads of the
        // cached config see it.
        frag.sessionManager.helper.updateRootConfig(frag.rootConfig.toJson());
        frag.accountViews.loader.setVisibility(View.GONE);
        frag.accountViews.nameText.setText(frag.rootConfig.getUserShowName());
        frag.sessionManager.setShowName(frag.rootConfig.getUserShowName());
        frag.accountViews.nameText.setVisibility(View.VISIBLE);
        frag.accountViews.walletRow.setVisibility(View.VISIBLE);
        // The balance is set only when a user object is present; otherwise the wallet row is shown
        // with whatever balance text it already had.
        if (frag.rootConfig.getUserObject() != null) frag.accountViews.balanceText.setText(AppUtil.formatPrice(frag.appConfig, frag.rootConfig.getUserObject().getWalletBalance()));
        frag.bindAccountItems();
    }

    @Override
    public void onError(SimpleError error) {
        LogedInUserFragment frag = handler.fragment;
        if (frag.activity.isDestroyed()) return;
        frag.dataLoaded = false;
        frag.accountViews.swipeRefresh.setRefreshing(false);
        AppUtil.showMessage(0, frag.appConfig, frag.activity, frag.accountViews.coordinator, error.getErrorMessage());
    }
}
