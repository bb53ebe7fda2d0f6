package imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;

import ir.almelix.mpapp.libraries.GlideRequestManager;

/**
 * Entry point for image requests: the app's Glide request manager for the given context, the
 * way Glide's generated GlideApp.with gives it.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static GlideRequestManager with(Context context) {
        // The cast holds only when the app's Glide setup makes request managers of type
        // GlideRequestManager; otherwise it throws ClassCastException.
        return (GlideRequestManager) Glide.with(context);
    }
}
