/*
 * Receives the result of an online post list request for one homepage row and builds that row's
 * list. On success it hides the loading indicator, caches the posts under the row's category id
 * and fills the RecyclerView with a PostListAdapter2. The adapter's click listener is a
 * FeaturedPostItemListener over the same list. On error it hides the list and shows the error
 * message. Both paths skip all work once the activity is destroyed, because the response can
 * arrive after the screen is gone.
 */
package ir.almelix.mpapp.libraries;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.PostListAdapter2;

import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.HomepageItemsItem;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.SimpleError;

import java.util.List;

public final class FeaturedPostsCallback implements OnlineDAO.PostListCallback {
   public final HomepageItemsBuilder builder;
   public final AVLoadingIndicatorView loadingView;
   public final RecyclerView recyclerView;
   public final String cacheKey;
   public final HomepageItemsItem homepageItem;
   public final LinearLayout layout;
   public final TextView errorContainer;
   public final TextView errorText;

   public FeaturedPostsCallback(HomepageItemsBuilder builder, AVLoadingIndicatorView loadingView, RecyclerView recyclerView, String cacheKey, HomepageItemsItem homepageItem, LinearLayout layout, TextView errorContainer, TextView errorText) {
      this.builder = builder;
      this.loadingView = loadingView;
      this.recyclerView = recyclerView;
      this.cacheKey = cacheKey;
      this.homepageItem = homepageItem;
      this.layout = layout;
      this.errorContainer = errorContainer;
      this.errorText = errorText;
   }

   @Override
   public void onSuccess(List<Post> postItems) {
      if (!builder.activity.isDestroyed()) {
         AVLoadingIndicatorView loadingView = this.loadingView;
         loadingView.setVisibility(View.GONE);
         RecyclerView recyclerView = this.recyclerView;
         recyclerView.setVisibility(View.VISIBLE);
         // The row's key is its category id (-1 when it is not a number). Rows that share a key
         // write to the same cache entry.
         int cat = AppUtil.parseIntOrDefault(-1, cacheKey);
         // The posts are stored as JSON before the list is built, so the cache holds them even if
         // a later step throws.
         builder.cacheRepository.cachePostsByCat(cat, Post.toJsonArray(postItems));
         HomepageItemsItem item = homepageItem;
         PostListAdapter2 adapter = new PostListAdapter2(item.getBoldText(), postItems, builder.activity, builder.appText, builder.appConfig, item, builder.fontProvider, builder.isDark, builder.subscribeOrders);
         LinearLayoutManager layoutManager;
         // Theme 1 gives a vertical list (orientation 1). Every other theme value gives a
         // horizontal row (orientation 0). Neither is reversed.
         if (item.getTheme() == 1) {
            layoutManager = new LinearLayoutManager(builder.activity, 1, false);
         } else {
            layoutManager = new LinearLayoutManager(builder.activity, 0, false);
         }

         // With clipping off, items can draw into the RecyclerView's padding while they scroll.
         recyclerView.setClipToPadding(false);
         recyclerView.setLayoutManager(layoutManager);
         recyclerView.setVisibility(View.VISIBLE);
         recyclerView.setItemAnimator(new DefaultItemAnimator());
         // Up to 20 off-screen item views are kept so they can be reattached without rebinding.
         recyclerView.setItemViewCacheSize(20);
         recyclerView.setAdapter(adapter);
         // The listener keeps this callback so a click can reach the builder, the layout and the
         // homepage item. It is handed the same list the adapter shows, so positions line up.
         adapter.listener = new FeaturedPostItemListener(this, postItems);
      }
   }

   @Override
   public void onError(SimpleError error) {
      // The error path hides the list and shows both the container and the text, but only the text
      // receives the error message.
      if (!builder.activity.isDestroyed()) {
         AVLoadingIndicatorView loadingView = this.loadingView;
         loadingView.setVisibility(View.GONE);
         RecyclerView recyclerView = this.recyclerView;
         recyclerView.setVisibility(View.GONE);
         TextView errorContainer = this.errorContainer;
         errorContainer.setVisibility(View.VISIBLE);
         TextView errorText = this.errorText;
         errorText.setVisibility(View.VISIBLE);
         errorText.setText(error.getErrorMessage());
      }
   }
}
