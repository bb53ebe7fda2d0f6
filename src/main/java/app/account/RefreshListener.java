package app.account;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.almelix.mpapp.fragments.account.LogedInUserFragment;

/**
 * On pull-to-refresh, either stops the spinner or reloads the user data, depending on dataLoaded.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LogedInUserFragment fragment;

    public RefreshListener(LogedInUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // With dataLoaded true, only the spinner is stopped and nothing is reloaded.
        if (fragment.dataLoaded) fragment.accountViews.swipeRefresh.setRefreshing(false);
        else fragment.loadUserData();
    }
}
