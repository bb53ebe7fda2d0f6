/*
 * Turns a post list response into an image slider for one homepage row. Each post becomes an
 * ImageRow. When the first row has an image, the pager gets an ImageRowAdapter and the dot
 * indicator is colored and linked. An auto-slide runnable is then stored on the builder, and a
 * SliderPageChangeCallback is registered to schedule it on page changes. An empty list or a
 * missing first image only records an error message on the builder. Both callbacks do nothing once
 * the activity is destroyed.
 */
package ir.almelix.mpapp.libraries;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.adapters.ImageRowAdapter;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.models.HomepageItemsItem;
import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.SimpleError;
import ir.almelix.mpapp.models.homeitems.ImageRow;

import java.util.ArrayList;
import java.util.List;

public final class SliderDataCallback implements OnlineDAO.PostListCallback {
   public final HomepageItemsBuilder builder;
   public final AVLoadingIndicatorView loadingView;
   public final TextView emptyView;
   public final ViewPager2 pager;
   public final SpringDotsIndicator indicator;
   public final HomepageItemsItem homepageItem;
   public final LinearLayout layout;

   public SliderDataCallback(HomepageItemsBuilder builder, AVLoadingIndicatorView loadingView, TextView emptyView, ViewPager2 pager, SpringDotsIndicator indicator, HomepageItemsItem homepageItem, LinearLayout layout) {
      this.builder = builder;
      this.loadingView = loadingView;
      this.emptyView = emptyView;
      this.pager = pager;
      this.indicator = indicator;
      this.homepageItem = homepageItem;
      this.layout = layout;
   }

   @Override
   public void onSuccess(List<Post> postItems) {
      if (!builder.activity.isDestroyed()) {
         // The pager and indicator are made visible before the items are checked. On an empty list
         // they stay visible while only the builder's errorMessage is set.
         loadingView.setVisibility(View.GONE);
         emptyView.setVisibility(View.GONE);
         pager.setVisibility(View.VISIBLE);
         indicator.setVisibility(View.VISIBLE);
         ArrayList<ImageRow> items = new ArrayList<>();

         for (int i = 0; i < postItems.size(); ++i) {
            Post itemPost = postItems.get(i);
            // Posts with singleBuy 2 get action type "131" and all others get "115". The post id,
            // as a string, becomes the row's action data.
            String type = itemPost.getSingleBuy() == 2 ? "131" : "115";
            ImageRow imageRow = new ImageRow(itemPost.getImage(), itemPost.getTitle(), type, String.valueOf(itemPost.getId()));
            items.add(imageRow);
         }

         if (items.size() > 0) {
            // Only the first row's image is checked. Later rows without an image still reach the
            // adapter.
            if (items.get(0).getImg() == null) {
               builder.errorMessage = HomepageItemsBuilder.buildErrorMessage(builder.context, "Error: Slider Cant Display! (need atleast 1 item)");
            } else {
               HomepageItemsItem item = homepageItem;
               // "rtl" sets layout direction 1 (right-to-left) and "ltr" sets 0. Any other value
               // leaves the layout's direction as it was.
               if (item.getDirection().equals("rtl")) {
                  layout.setLayoutDirection(1);
               } else if (item.getDirection().equals("ltr")) {
                  layout.setLayoutDirection(0);
               }

               ImageRowAdapter adapter = new ImageRowAdapter(builder.rootConfig, builder.cacheRepository, layout, items, homepageItem, builder.appConfig, builder.fontProvider, builder.activity, builder.isDark);
               pager.setAdapter(adapter);
               // The selected-indicator color from config becomes the dot color, and the plain
               // indicator color becomes the stroke color.
               indicator.setDotIndicatorColor(AppUtil.parseColor(builder.appConfig.getAppIndicatorSelectedColor()));
               indicator.setStrokeDotsIndicatorColor(AppUtil.parseColor(builder.appConfig.getAppIndicatorColor()));
               indicator.setViewPager2(pager);
               // The indicator stays linked to the pager but is hidden unless the config flag is
               // exactly "1".
               if (!builder.appConfig.getSliderIndicatorActive().equals("1")) {
                  indicator.setVisibility(View.GONE);
               }

               // The bottom padding is worked out from the row's margin and the config's vertical
               // spacing, then converted to pixels.
               layout.setPadding(0, 0, 0, AppUtil.spacingToPx(item.getMarginBottom(), builder.appConfig.getHomePageItemsVerticalSpacing()));
               // The runnable is only stored here, not posted. Scheduling is left to the page
               // change callback registered next.
               builder.autoSlideRunnable = new SliderAutoSlideRunnable(this, items);
               SliderPageChangeCallback callback = new SliderPageChangeCallback(this);
               pager.registerOnPageChangeCallback(callback);
            }
         } else {
            builder.errorMessage = HomepageItemsBuilder.buildErrorMessage(builder.context, "Error: Post Slider Cant Display! (need atleast 1 item - empty category!)");
         }

      }
   }

   @Override
   public void onError(SimpleError error) {
      // Unlike the success path, this leaves the indicator's visibility unchanged.
      if (!builder.activity.isDestroyed()) {
         loadingView.setVisibility(View.GONE);
         pager.setVisibility(View.GONE);
         emptyView.setVisibility(View.VISIBLE);
         emptyView.setText(error.getErrorMessage());
      }
   }
}
