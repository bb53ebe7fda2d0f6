/*
 * Receives the parsed body of a "normal" post from PostContentLoader and renders it. A single-buy
 * post gets its content container shown and the buy bar set up. Any other post gets its container
 * hidden and may request a Tapsell banner. Both paths then render the string and set up
 * likes/views/dates, jump navigation and comments, in the same order.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.NativeStringParser;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusBannerType;

public final class ParsedContentCallback implements NativeStringParser.ParserCallback {
    public final PostContentLoader contentLoader;

    public ParsedContentCallback(PostContentLoader contentLoader) {
        this.contentLoader = contentLoader;
    }

    @Override
    public final void onSuccess(String str) {
        PostContentLoader loader = this.contentLoader;
        if (loader.activity.post.getSingleBuy() == 1) {
            loader.activity.views.contentContainer.setVisibility(View.VISIBLE);
            loader.activity.setupBuyBar(true);
            loader.activity.renderPostData(str);
            loader.activity.setupLikesViewsDates();
            PostActivity.setupJumpNavigation(loader.activity);
            loader.activity.setupComments();
        } else {
            PostActivity activity = loader.activity;
            // Reason for skipping the banner; later checks take precedence, 0 means the banner may be shown
            int i = 0;
            if (!activity.appConfig.getTapsellBannerAdsActive().equals("1")) {
                i = 1;
            }
            if (activity.post.getSingleBuy() == 1) {
                i = 2;
            }
            activity.post.getSubscribeIds();
            if (AppUtil.hasContent(activity.post.getSubscribeIds())) {
                i = 3;
            }
            if (activity.appConfig.getTapsellBannerKey().trim().length() < 1) {
                i = 4;
            }
            if (activity.post.getPasswordProtected().trim().length() > 0) {
                i = 5;
            }

            // The banner is requested only when the root config has no subscribe orders and none
            // of the checks above set a reason. For example, a password-protected post leaves i at
            // 5, so no banner is shown.
            if (activity.rootConfig.getSubscribeOrders().trim().equals("") && i == 0) {
                activity.views.bannerAdContainer.setVisibility(View.VISIBLE);
                // The key is trimmed here in the same way as in the length check, and
                // TapsellBannerCallback receives the banner result for this activity.
                TapsellPlus.showBannerAd(activity.baseActivity, activity.views.bannerAdContainer, activity.appConfig.getTapsellBannerKey().trim(), TapsellPlusBannerType.BANNER_320x50, new TapsellBannerCallback(activity));
            }

            // Unlike the single-buy branch, the content container stays hidden here, but the post
            // data, counters, navigation and comments are still set up.
            loader.activity.views.contentContainer.setVisibility(View.GONE);
            loader.activity.renderPostData(str);
            loader.activity.setupLikesViewsDates();
            PostActivity.setupJumpNavigation(loader.activity);
            loader.activity.setupComments();
        }
    }

    /**
     * Parse failures are dropped, and the loading indicators that PostContentLoader already hid
     * are not shown again.
     */
    @Override
    public final void onError(String error) {
    }
}
