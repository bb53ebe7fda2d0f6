/*
 * Handles clicks in a featured post row that FeaturedPostsCallback builds. A tap on a post opens
 * it through AppUtil.openPost. The row's "more" action sends the homepage item's configured intent
 * type and data through a new ActionRouter. The activity, config, cache and layout are all read
 * from the callback at click time.
 */
package ir.almelix.mpapp.libraries;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.adapters.PostListAdapter2;

import app.storage.CacheRepository;

import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.RootConfig;

import java.util.List;

public final class FeaturedPostItemListener implements PostListAdapter2.PostListener {
   public final FeaturedPostsCallback callback;
   public final List<Post> posts;

   public FeaturedPostItemListener(FeaturedPostsCallback callback, List<Post> posts) {
      this.callback = callback;
      this.posts = posts;
   }

   @Override
   public void onItemClick(int position) {
      List<Post> postItems = posts;
      // The position indexes the same list the adapter was built from, so it has to lie within
      // that list's bounds.
      AppUtil.openPost(callback.builder.activity, callback.builder.rootConfig, callback.builder.cacheRepository, callback.layout, postItems.get(position), 0, "");
   }

   @Override
   public void onMoreClick() {
      // A fresh router is built on each click from the callback's builder and layout. No router is
      // kept between clicks.
      HomepageItemsBuilder builder = callback.builder;
      RootConfig rootConfig = builder.rootConfig;
      CacheRepository cacheRepository = callback.builder.cacheRepository;
      AppCompatActivity activity = callback.builder.activity;
      LinearLayout layout = callback.layout;
      (new ActionRouter(layout, activity, cacheRepository, rootConfig)).dispatchAction(callback.homepageItem.getLinePostFirstItemAsImageIntentType(), callback.homepageItem.getLinePostFirstItemAsImageIntentData());
   }
}
