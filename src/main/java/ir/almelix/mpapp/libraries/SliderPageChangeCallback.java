/*
 * Restarts the slider's auto-slide timer whenever a page is selected, whether by a swipe or by the
 * runnable itself, so each page stays for the full delay.
 */
package ir.almelix.mpapp.libraries;

import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;

public final class SliderPageChangeCallback extends ViewPager2.OnPageChangeCallback {
   public final SliderDataCallback callback;

   public SliderPageChangeCallback(SliderDataCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onPageSelected(int position) {
      HomepageItemsBuilder builder = callback.builder;
      // Only "1" turns auto-slide on. With any other value nothing is posted, and any run already
      // pending is left in place.
      if (builder.appConfig.getSliderAutoSlideActive().equals("1")) {
         Runnable runnable = builder.autoSlideRunnable;
         if (runnable != null) {
            Handler handler = builder.handler;
            if (handler != null) {
               // Removing first keeps at most one pending run, so manual swipes do not stack
               // timers.
               handler.removeCallbacks(runnable);
               int delay = AppUtil.parseDelayMs(builder.appConfig.getSliderAutoSlideDelay());
               // The configured delay is clamped to 1000–20000 ms: 500 becomes 1000, 30000 becomes
               // 20000, and 5000 stays 5000.
               if (delay < 1000) {
                  delay = 1000;
               }

               int clampedDelay = delay > 20000 ? 20000 : delay;
               builder.handler.postDelayed(builder.autoSlideRunnable, clampedDelay);
            }
         }
      }

   }
}
