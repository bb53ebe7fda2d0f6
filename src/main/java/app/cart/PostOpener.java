/*
 * Opens a tapped post from the fixed post list it was given, passing along the whole prepared list
 * and a jump flag.
 */
package app.cart;

import app.ui.adapters.PostListAdapter3;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Post;

import java.util.List;

public final class PostOpener implements PostListAdapter3.OnPostClickListener {
    public final CategoryFragment fragment;
    public final List<Post> posts;
    public PostOpener(CategoryFragment fragment, List<Post> posts) {
        this.fragment=fragment;
        this.posts=posts;
    }
    @Override public void onPostClick(int position) {
        // The jump flag is 0 for more than 100 posts or when the config value is "0", and 1
        // otherwise. For example, 101 posts give 0.
        int jumpToNext = posts.size() > 100 ? 0 : 1;
        jumpToNext = fragment.appConfig.getJumpToNextPrevious().equals("0")
                ? 0 : jumpToNext;
        AppUtil.openPost(
                fragment.categoriesActivity,
                fragment.rootConfig,
                fragment.localStore,
                fragment.binding.mainFrame,
                posts.get(position),
                jumpToNext,
                AppUtil.preparePostList(posts)
        );
    }
}
