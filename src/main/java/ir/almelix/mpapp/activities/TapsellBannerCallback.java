package ir.almelix.mpapp.activities;

import android.view.View;

import ir.tapsell.plus.AdRequestCallback;

/**
 * Result of the post's banner ad request: without an ad the banner container is hidden again.
 */
public final class TapsellBannerCallback extends AdRequestCallback {
    public final PostActivity activity;

    public TapsellBannerCallback(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(String message) {
        // Hiding the container leaves the post without an empty gap where the banner would be.
        activity.views.bannerAdContainer.setVisibility(View.GONE);
    }
}
