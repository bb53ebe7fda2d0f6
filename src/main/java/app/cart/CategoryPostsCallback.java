/*
 * Receives the posts fetched for a CategoryFragment and shows them. An empty result shows the
 * nothing-found view. Otherwise the posts are cached under the fragment's category id, the
 * recycler view gets a linear or grid layout and a post adapter, and a tap opens that post.
 * Failures show either the nothing-found view or an error dialog whose confirm button triggers
 * back press. Every step works on the fragment's public fields, so the fragment must have set
 * binding, selectedCategory and stringParser before the fetch.
 */
package app.cart;

import app.ui.adapters.PostListAdapter3;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.DialogHelper;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.SimpleError;

import ir.almelix.mpapp.models.SubscribeOrderItem;

import java.util.ArrayList;
import java.util.List;

public final class CategoryPostsCallback implements OnlineDAO.PostListCallback {
    public final CategoryFragment fragment;

    public CategoryPostsCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final List<Post> posts) {
        // The result is dropped once the host activity is destroyed, so no views are touched after
        // that point.
        if (fragment.categoriesActivity.isDestroyed()) return;

        // An empty list hides the loading view and shows nothing-found, and nothing is cached.
        if (posts.size() < 1) {
            fragment.binding.nothingFoundView.setVisibility(View.VISIBLE);
            fragment.binding.loadingView.setVisibility(View.GONE);
            return;
        }

        fragment.binding.loadingView.setVisibility(View.GONE);
        // Caching happens before the list is built, so the fragment's offline path can later read
        // these posts through getCachedPostsByCat.
        fragment.localStore.cachePostsByCat(fragment.categoryId, Post.toJsonArray(posts));

        int spanCount = 0;
        // Same rules as in the fragment: list type 1 gives a vertical list with 45dp top padding
        // when breadcrumbs are active. Any other type gives a grid padded by half the box margin,
        // plus 35dp at the top when breadcrumbs are active.
        if (fragment.selectedCategory.getListType() == 1) {
            fragment.layoutManager = new LinearLayoutManager(fragment.fragmentActivity, 1, false);
            fragment.binding.recyclerview.setClipToPadding(false);
            if (fragment.appConfig.getCategoryBreadcrumbActive().equals("1")) {
                fragment.binding.recyclerview.setPadding(0, AppUtil.dpToPx(45), 0, 0);
            }
        } else {
            spanCount = AppUtil.getSpanCount(fragment.selectedCategory.getGridWidth(), fragment.fragmentActivity);
            fragment.layoutManager = new GridLayoutManager(fragment.fragmentActivity, spanCount);
            fragment.binding.recyclerview.setClipToPadding(false);
            int padding = (AppUtil.dpToPx(fragment.selectedCategory.getBoxMargin()) / 2);
            int topPadding = padding;
            if (fragment.appConfig.getCategoryBreadcrumbActive().equals("1")) {
                topPadding += AppUtil.dpToPx(35);
            }
            fragment.binding.recyclerview.setPadding(padding, topPadding, padding, padding);
        }

        // Depends on fragment.stringParser, which the fragment sets in onComplete before it starts
        // this fetch.
        List<SubscribeOrderItem> osOrders = AppUtil.parseSubscribeOrders(
                fragment.stringParser,
                fragment.rootConfig.getSubscribeOrders()
        );

        fragment.gridAdapter = new PostListAdapter3(
                posts,
                fragment.fragmentActivity,
                fragment.appText,
                fragment.appConfig,
                fragment.fontManager,
                fragment.darkTheme,
                fragment.selectedCategory,
                spanCount,
                osOrders
        );

        fragment.binding.recyclerview.setLayoutManager(fragment.layoutManager);
        fragment.binding.recyclerview.setVisibility(View.VISIBLE);
        fragment.binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        fragment.binding.recyclerview.setAdapter(fragment.gridAdapter);

        fragment.gridAdapter.listener = new PostListAdapter3.OnPostClickListener() {
            @Override
            public void onPostClick(int position) {
                // Jumping to next or previous is off for more than 100 posts and whenever the
                // config value is "0". For example, 150 posts give 0, and 40 posts with config "1"
                // give 1.
                int jumpToNext = posts.size() > 100 ? 0 : 1;
                jumpToNext = fragment.appConfig.getJumpToNextPrevious().equals("0") ? 0 : jumpToNext;
                // The tapped post is opened together with the whole prepared list.
                AppUtil.openPost(
                        fragment.categoriesActivity, fragment.rootConfig, fragment.localStore,
                        fragment.binding.mainFrame, posts.get(position),
                        jumpToNext, AppUtil.preparePostList(posts)
                );
            }
        };
    }

    @Override
    public void onError(SimpleError error) {
        if (fragment.categoriesActivity.isDestroyed()) return;

        // This error code means the category has no posts
        if (error.getErrorCode() == 26404) {
            // This error code only hides loading and shows the empty view, without a dialog.
            fragment.binding.loadingView.setVisibility(View.GONE);
            fragment.binding.nothingFoundView.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.loadingView.setVisibility(View.GONE);
            // Any other error shows its message in a one-button dialog, and confirming triggers
            // the activity's back press.
            DialogHelper dialogHelper = new DialogHelper(fragment.binding.mainFrame, fragment.categoriesActivity, fragment.localStore, fragment.rootConfig);

            dialogHelper.showConfirmDialog(false, fragment.appText.getError(), error.getErrorMessage(), fragment.appText.getOk(), "", "", new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {
                    fragment.categoriesActivity.onBackPressed();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onNeutral() {

                }
            });
        }
    }
}
