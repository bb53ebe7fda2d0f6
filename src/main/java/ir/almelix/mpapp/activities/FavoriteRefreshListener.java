package ir.almelix.mpapp.activities;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// swipe refresh callback implementation
public final class FavoriteRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FavoriteActivity activity;

    // initialize callbacks with required objects
    public FavoriteRefreshListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    // reload the favorites list
    @Override
    public final void onRefresh() {
        // Pulling down reloads the favorites, and the load callback stops the refresh spinner on
        // success.
        FavoriteActivity.loadFavorites(this.activity);
    }
}
