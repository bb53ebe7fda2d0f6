/*
 * Glide listener for the main screen's background image. Whether the load fails or succeeds, the
 * background view is made visible and the splash is shown, with showSplash told whether the image
 * arrived.
 */
package ir.almelix.mpapp.activities;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

public final class MainImageListener implements RequestListener<Drawable> {
    public final MainActivity activity;

    public MainImageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.activity.binding.contentBinding.backgroundView.setVisibility(View.VISIBLE);
        this.activity.showSplash(false);
        // Returning false lets Glide go on with its normal failure handling for the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.activity.binding.contentBinding.backgroundView.setVisibility(View.VISIBLE);
        this.activity.showSplash(true);
        // Returning false lets Glide set the loaded drawable on the target itself.
        return false;
    }
}
