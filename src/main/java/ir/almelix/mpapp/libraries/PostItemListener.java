/*
 * Handles clicks in a post row that PostsResultCallback builds. A tapped post is opened with
 * AppUtil.openPost. The "more" action routes the homepage item's configured intent type and data
 * through a new ActionRouter. All context is pulled from the callback when the click happens.
 */
package ir.almelix.mpapp.libraries;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.adapters.PostListAdapter2;

import app.storage.CacheRepository;

import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.RootConfig;

import java.util.List;

public final class PostItemListener implements PostListAdapter2.PostListener {
   public final PostsResultCallback callback;
   public final List<Post> posts;

   public PostItemListener(PostsResultCallback callback, List<Post> posts) {
      this.callback = callback;
      this.posts = posts;
   }

   @Override
   public void onItemClick(int position) {
      List<Post> postItems = posts;
      // The position must index the list given to the adapter. This listener holds that same list.
      AppUtil.openPost(callback.builder.activity, callback.builder.rootConfig, callback.builder.cacheRepository, callback.layout, postItems.get(position), 0, "");
   }

   @Override
   public void onMoreClick() {
      // The router is rebuilt on every "more" click from the callback's builder and layout.
      HomepageItemsBuilder builder = callback.builder;
      RootConfig rootConfig = builder.rootConfig;
      CacheRepository cacheRepository = callback.builder.cacheRepository;
      AppCompatActivity activity = callback.builder.activity;
      LinearLayout layout = callback.layout;
      (new ActionRouter(layout, activity, cacheRepository, rootConfig)).dispatchAction(callback.homepageItem.getLinePostFirstItemAsImageIntentType(), callback.homepageItem.getLinePostFirstItemAsImageIntentData());
   }
}
