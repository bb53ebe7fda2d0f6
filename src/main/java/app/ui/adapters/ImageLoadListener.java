/*
 * Glide request listener for one product gallery cell. It hides the cell's loading indicator when
 * the image arrives or fails, and on failure it also shows the adapter's "can't load image" text
 * through AppUtil.showMessage. Both callbacks return false, so Glide still lets the target handle
 * the result itself.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import ir.almelix.mpapp.libraries.AppUtil;

public final class ImageLoadListener implements RequestListener<Drawable> {

    public final PhysicalProductGalleryAdapter.PhysicalProductViewHolder holder;

    public ImageLoadListener(PhysicalProductGalleryAdapter.PhysicalProductViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.binding.loading.setVisibility(View.GONE); // loading
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.binding.loading.setVisibility(View.GONE); // loading
        // The config, activity, container and text all come from the adapter that the holder
        // refers to.
        AppUtil.showMessage(holder.adapter.appConfig, holder.adapter.activity, holder.adapter.container, holder.adapter.appText.getErrorCantLoadImage()); // error
        return false;
    }
}
