/*
 * Glide listener for the full-screen intro image: whether the load succeeds or fails, it hides the
 * holder's loading indicator, and on failure it also shows the can't-load-image text through the
 * adapter's config, activity and parent view.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import ir.almelix.mpapp.libraries.AppUtil;

public final class IntroFullImageListener implements RequestListener<Drawable>{
    public final IntroSliderAdapter.IntroViewHolder viewHolder;

    public IntroFullImageListener(IntroSliderAdapter.IntroViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override  public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) { 
        viewHolder.binding.loading.setVisibility(View.GONE);
        IntroSliderAdapter sliderAdapter = viewHolder.adapter;
        AppUtil.showMessage(sliderAdapter.appConfig, sliderAdapter.activity, sliderAdapter.parentView, sliderAdapter.appText.getErrorCantLoadImage());
        // Returning false leaves Glide to handle the failed target itself, so any error drawable
        // set on the request still applies.
        return false;
    }
    
    @Override  public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {  
        viewHolder.binding.loading.setVisibility(View.GONE);
        // False lets Glide put the drawable into the image view as it normally would.
        return false;
    }
}
