/*
 * Moves the homepage slider forward one page each time it runs, wrapping from the last row back to
 * the first. Once the activity is destroyed, it removes the builder's pending auto-slide runnable
 * instead.
 */
package ir.almelix.mpapp.libraries;

import androidx.viewpager2.widget.ViewPager2;

import ir.almelix.mpapp.models.homeitems.ImageRow;

import java.util.ArrayList;
import java.util.List;

public final class SliderAutoSlideRunnable implements Runnable {
   public final SliderDataCallback callback;
   public final List<ImageRow> rows;

   public SliderAutoSlideRunnable(SliderDataCallback callback, ArrayList<ImageRow> rows) {
      this.callback = callback;
      this.rows = rows;
   }

   @Override
   public void run() {
      if (callback.builder.activity.isDestroyed()) {
         try {
            HomepageItemsBuilder builder = callback.builder;
            // Removes whatever runnable the builder currently stores as its auto-slide runnable.
            // Any exception while doing so is ignored.
            builder.handler.removeCallbacks(builder.autoSlideRunnable);
         } catch (Exception e) {
         }

      } else {
         ViewPager2 pager = callback.pager;
         // With 3 rows, pages 0 and 1 step forward and page 2 goes back to 0. The ">=" also sends
         // any out-of-range page to 0.
         if (pager.getCurrentItem() >= rows.size() - 1) {
            pager.setCurrentItem(0);
         } else {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
         }

      }
   }
}
