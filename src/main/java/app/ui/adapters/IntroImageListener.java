/*
 * Glide listener for the inline intro image. Whether the load succeeds or fails, it hides the
 * holder's loading indicator. On failure it also shows the adapter's can't-load-image text, using
 * the adapter's config, activity and parent view.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import ir.almelix.mpapp.libraries.AppUtil;

public final class IntroImageListener implements RequestListener<Drawable> {
    public final IntroSliderAdapter.IntroViewHolder viewHolder;

    public IntroImageListener(IntroSliderAdapter.IntroViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        viewHolder.binding.loading.setVisibility(View.GONE);
        IntroSliderAdapter sliderAdapter = viewHolder.adapter;
        AppUtil.showMessage(sliderAdapter.appConfig, sliderAdapter.activity, sliderAdapter.parentView, sliderAdapter.appText.getErrorCantLoadImage());
        // False keeps Glide's own failure handling, so any error drawable is still shown.
        return false;
    }

    @Override public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        viewHolder.binding.loading.setVisibility(View.GONE);
        // False lets Glide set the loaded drawable on the view as usual.
        return false;
    }
}
