/*
 * RequestManager that hands out GlideRequestBuilder instances: as() is overridden to build one,
 * and the other builder methods call the base or as() and cast the result. Default options passed
 * to setRequestOptions reach the base either as an AppRequestOptions or as the result of applying
 * them onto a new one.
 */
package ir.almelix.mpapp.libraries;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    public final GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    /**
     * Gives the same result as asBitmap() under a different name, returning the untyped
     * RequestBuilder.
     */
    public final RequestBuilder d() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        // Drawable requests are built through as(), so they also come back as GlideRequestBuilder.
        return (GlideRequestBuilder) as(Drawable.class);
    }

    /**
     * Typed counterpart of load(String), letting callers chain Drawable-specific calls without
     * casting.
     */
    public final GlideRequestBuilder<Drawable> loadUrl(String str) {
        return (GlideRequestBuilder) super.load(str);
    }

    @Override
    public final RequestBuilder asGif() {
        return (GlideRequestBuilder) super.asGif();
    }

    @Override
    public final RequestBuilder load(String str) {
        return (GlideRequestBuilder) super.load(str);
    }

    @Override
    public final void setRequestOptions(RequestOptions requestOptions) {
        // Options that are already AppRequestOptions pass through unchanged. Any other
        // RequestOptions are applied onto a fresh AppRequestOptions, and whatever applyOptions
        // returns is what gets stored.
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new AppRequestOptions().applyOptions(requestOptions));
        }
    }

    public final void applyOptions(RequestOptions requestOptions) {
        // Merges the given options into the stored defaults while holding this object's lock.
        synchronized (this) {
            synchronized (this) {
                synchronized (this) {
                    applyDefaultRequestOptions(requestOptions);
                }
            }
        }
    }

    @Override
    public final RequestBuilder as(Class cls) {
        // asDrawable() builds through this method, and the base asBitmap, asGif and load also
        // start from as(), which is what lets their casts to GlideRequestBuilder succeed.
        return new GlideRequestBuilder<>(this.glide, this, cls, this.context);
    }
}
