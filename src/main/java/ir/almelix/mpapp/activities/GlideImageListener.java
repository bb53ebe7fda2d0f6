/*
 * Glide request listener for the splash image on the main screen: when the load fails, it hides
 * the image and shows the splash error view.
 */
package ir.almelix.mpapp.activities;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

public final class GlideImageListener implements RequestListener<Drawable>{


    public final MainActivity activity;

    public GlideImageListener(MainActivity activity){
        this.activity=activity;
    }

    /**
     * Returning false lets Glide still deliver the failure to the target, so this handler only
     * adds the view swap.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

        this.activity.binding.splashLayout.splashImage.setVisibility(View.GONE);
        this.activity.binding.splashLayout.splashError.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        return false;
    }

}
