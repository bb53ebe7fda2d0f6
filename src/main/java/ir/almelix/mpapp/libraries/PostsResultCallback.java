/*
 * Turns an online post list response for one homepage row into that row's list. A success hides
 * the loading indicator and caches the posts under the row's category id. It then fills the
 * RecyclerView with a PostListAdapter2 whose click listener is a PostItemListener over the same
 * posts. A failure hides the list and shows the error text. Nothing is done once the activity is
 * destroyed, since the response may arrive after the screen has closed.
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

public final class PostsResultCallback implements OnlineDAO.PostListCallback {
   public final HomepageItemsBuilder builder;
   public final AVLoadingIndicatorView loadingView;
   public final RecyclerView recyclerView;
   public final String cacheKey;
   public final HomepageItemsItem homepageItem;
   public final LinearLayout layout;
   public final TextView errorContainer;
   public final TextView errorText;

   public PostsResultCallback(HomepageItemsBuilder builder, AVLoadingIndicatorView loadingView, RecyclerView recyclerView, String cacheKey, HomepageItemsItem homepageItem, LinearLayout layout, TextView errorContainer, TextView errorText) {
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
         // The row's key is its category id, which names the cache slot this row's posts are
         // written to (-1 when it is not a number). A row with the same key overwrites the entry.
         int cat = AppUtil.parseIntOrDefault(-1, cacheKey);
         // The posts are cached as JSON before any view work, so the entry is written even if
         // building the list fails.
         builder.cacheRepository.cachePostsByCat(cat, Post.toJsonArray(postItems));
         HomepageItemsItem item = homepageItem;
         PostListAdapter2 adapter = new PostListAdapter2(item.getBoldText(), postItems, builder.activity, builder.appText, builder.appConfig, item, builder.fontProvider, builder.isDark, builder.subscribeOrders);
         LinearLayoutManager layoutManager;
         // A theme of 1 makes the list vertical (orientation 1). Any other value makes it a
         // horizontal row (orientation 0). Neither layout is reversed.
         if (item.getTheme() == 1) {
            layoutManager = new LinearLayoutManager(builder.activity, 1, false);
         } else {
            layoutManager = new LinearLayoutManager(builder.activity, 0, false);
         }

         // Turning clipping off lets items scroll through the RecyclerView's padding area.
         recyclerView.setClipToPadding(false);
         recyclerView.setLayoutManager(layoutManager);
         recyclerView.setVisibility(View.VISIBLE);
         recyclerView.setItemAnimator(new DefaultItemAnimator());
         // Keeps up to 20 off-screen item views ready to reattach without rebinding.
         recyclerView.setItemViewCacheSize(20);
         recyclerView.setAdapter(adapter);
         // The listener is attached after the adapter is set. It keeps this callback so clicks can
         // reach the builder, the layout and the homepage item.
         adapter.listener = new PostItemListener(this, postItems);
      }
   }

   @Override
   public void onError(SimpleError error) {
      // The error text gets the message, while the container is only made visible. The loading
      // indicator and the list are both hidden.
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
