package ir.almelix.mpapp.activities;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

/**
 * Image load listener for the splash image.
 */
public final class GlideImageListener implements RequestListener<Drawable>{


    public final MainActivity activity;

    public GlideImageListener(MainActivity activity){
        this.activity=activity;
    }

    @Override
    public boolean a(GlideException e) {

        this.activity.binding.splashLayout.splashImage.setVisibility(View.GONE);
        this.activity.binding.splashLayout.splashError.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public boolean d(Object resource) {
        Drawable drawable = (Drawable) resource;
        return false;
    }

}
