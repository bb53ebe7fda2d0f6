/*
 * Glide request builder whose overrides call the base RequestBuilder method and cast the result
 * back to GlideRequestBuilder, so a chain of load, option and listener calls keeps this subclass
 * type. Instances come from GlideRequestManager.as(), which passes the manager itself as the
 * owning RequestManager. Each cast relies on the base returning an object of this runtime class
 * and would throw ClassCastException otherwise. The builder keeps no state of its own beyond what
 * the base holds.
 */
package ir.almelix.mpapp.libraries;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.signature.ObjectKey;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {

    public GlideRequestBuilder() {
        super(null, null, null, null);
        // Não deve ser chamado; lança sempre.
        throw null;
    }

    /**
     * Arguments go to the base unchanged, and the class argument is the resource type the request
     * transcodes to, such as Bitmap or Drawable.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    /**
     * Typed addListener, so callers get a GlideRequestBuilder of the same transcode type back.
     */
    public final GlideRequestBuilder<TranscodeType> addListener(RequestListener requestListener) {
        // Unlike listener(), which replaces any earlier listeners in the base, this appends to
        // them.
        return (GlideRequestBuilder) super.addListener(requestListener);
    }

    @Override
    public final GlideRequestBuilder placeholder(Drawable colorDrawable) {
        return (GlideRequestBuilder) super.placeholder(colorDrawable);
    }

    @Override
    public final GlideRequestBuilder listener(RequestListener requestListener) {
        return (GlideRequestBuilder) super.listener(requestListener);
    }

    @Override
    public final RequestBuilder apply(BaseRequestOptions baseRequestOptions) {
        // Declared to return RequestBuilder, but the cast here checks that the returned object is
        // a GlideRequestBuilder, so callers can cast it back.
        return (GlideRequestBuilder) super.apply(baseRequestOptions);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        // Uri, GifDecoder and String models all go through the base load, so they share one loading path.
        return (GlideRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(Object gifDecoder) {
        return (GlideRequestBuilder) super.load(gifDecoder);
    }

    @Override
    public final RequestBuilder load(String str) {
        return (GlideRequestBuilder) super.load(str);
    }

    @Deprecated
    public final GlideRequestBuilder<TranscodeType> setSizeMultiplier(float f10) {
        // Typed alias for thumbnail(), kept for callers that want the subclass type back.
        return (GlideRequestBuilder) super.thumbnail(f10);
    }

    /**
     * Returns the same cast copy as clone(), under a different name.
     */
    public final RequestBuilder A_2() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    @Deprecated
    public final RequestBuilder thumbnail(float f10) {
        // The float is a fraction of the full request size used for a thumbnail load, so 0.25f on
        // a 400-pixel target gives a 100-pixel thumbnail.
        return (GlideRequestBuilder) super.thumbnail(f10);
    }

    public final BaseRequestOptions a(BaseRequestOptions baseRequestOptions) {
        // Goes through apply(), so options applied either way take the same
        // route.
        return (GlideRequestBuilder) super.apply(baseRequestOptions);
    }

    @Override
    public final BaseRequestOptions decode(Class cls) {
        return (GlideRequestBuilder) super.decode(cls);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    public final BaseRequestOptions lock() {
        // Locks the options and returns this same instance without copying.
        super.lock();
        return this;
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final BaseRequestOptions optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final BaseRequestOptions override(int i10, int i11) {
        // Width and height are in pixels, so override(200, 100) asks for a 200 by 100 result
        // whatever the target view's size.
        return (GlideRequestBuilder) super.override(i10, i11);
    }

    @Override
    public final BaseRequestOptions priority(Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public final BaseRequestOptions set(Option option, Object obj) {
        return (GlideRequestBuilder) super.set(option, obj);
    }

    @Override
    public final BaseRequestOptions signature(Key objectKey) {
        // Changing the key, for example to a new ObjectKey built from a version value, makes Glide
        // treat the request as different content in its caches.
        return (GlideRequestBuilder) super.signature(objectKey);
    }

    @Override
    public final BaseRequestOptions sizeMultiplier(float f10) {
        // Glide accepts only values from 0 to 1 here, so 0.5f on a 400-pixel target loads at 200
        // pixels.
        return (GlideRequestBuilder) super.sizeMultiplier(f10);
    }

    @Override
    public final BaseRequestOptions skipMemoryCache(boolean skip) {
        // Passing true makes the request bypass the in-memory cache, while disk caching still
        // follows diskCacheStrategy.
        return (GlideRequestBuilder) super.skipMemoryCache(skip);
    }

    @Override
    public final BaseRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestBuilder) super.useAnimationPool(flag);
    }

    @Override
    public final RequestBuilder clone() {
        // The copy keeps the GlideRequestBuilder type.
        return (GlideRequestBuilder) super.clone();
    }

    public final BaseRequestOptions c_5() {
        // Like clone(), this returns the clone() copy.
        return (GlideRequestBuilder) super.clone();
    }
}
