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

/**
 * RequestManager subclass that builds GlideRequestBuilder instances and keeps default options as
 * AppRequestOptions.
 */
public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    public final GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public final RequestBuilder d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public final RequestBuilder k() {
        // Drawable requests are built through a(), so they also come back as GlideRequestBuilder.
        return (GlideRequestBuilder) a(Drawable.class);
    }

    public final GlideRequestBuilder<Drawable> loadUrl(String str) {
        return (GlideRequestBuilder) super.n(str);
    }

    @Override
    public final RequestBuilder m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final RequestBuilder n(String str) {
        return (GlideRequestBuilder) super.n(str);
    }

    @Override
    public final void q(RequestOptions requestOptions) {
        // Options that are not already AppRequestOptions are wrapped first, so the stored defaults
        // always have that type.
        if (requestOptions instanceof AppRequestOptions) {
            super.q(requestOptions);
        } else {
            super.q(new AppRequestOptions().applyOptions(requestOptions));
        }
    }

    public final void applyOptions(RequestOptions requestOptions) {
        // Merges the given options into the stored defaults j while holding this object's lock.
        synchronized (this) {
            synchronized (this) {
                synchronized (this) {
                    j = j.a(requestOptions);
                }
            }
        }
    }

    @Override
    public final RequestBuilder a(Class cls) {
        // Every typed request is built here, which keeps the whole chain on the subclass.
        return new GlideRequestBuilder<>(this.a, this, cls, this.b);
    }
}
