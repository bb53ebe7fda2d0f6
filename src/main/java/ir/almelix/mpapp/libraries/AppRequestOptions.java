/*
 * Subclasses Glide's RequestOptions so that a chain of option calls keeps this class as its
 * runtime type. Each override passes its arguments unchanged to the Glide superclass and casts the
 * result back to AppRequestOptions. The declared return type stays RequestOptions, so the
 * signatures match the parent and callers need no cast to use them. Two extra methods, c_5 and
 * applyOptions, reuse clone and apply under other names.
 */
package ir.almelix.mpapp.libraries;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

public final class AppRequestOptions extends RequestOptions {

    @Override
    public RequestOptions apply(BaseRequestOptions<?> baseRequestOptions) {
        // The cast expects the superclass to return either this object or a clone of it, which
        // keeps the runtime class; any other result would throw ClassCastException.
        return (AppRequestOptions) super.apply(baseRequestOptions);
    }

    @Override
    public RequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    public RequestOptions c_5() {
        // Does the same as clone(), since both call the superclass clone and cast the result.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public RequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public RequestOptions decode(Class<?> aClass) {
        return (AppRequestOptions) super.decode(aClass);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    /**
     * Locks the options and returns this same instance.
     */
    @Override
    public RequestOptions lock() {
        super.lock();
        return this;
    }

    @Override
    public RequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public RequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public RequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public RequestOptions override(int i, int i1) {
        // The two ints are passed to Glide's override unchanged, in the order they arrive, as the
        // target width and height.
        return (AppRequestOptions) super.override(i, i1);
    }

    @Override
    public RequestOptions placeholder(Drawable colorDrawable) {
        return (AppRequestOptions) super.placeholder(colorDrawable);
    }

    @Override
    public RequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> RequestOptions set(Option<Y> option, Y y) {
        return (AppRequestOptions) super.set(option, y);
    }

    @Override
    public RequestOptions signature(Key objectKey) {
        return (AppRequestOptions) super.signature(objectKey);
    }

    @Override
    public RequestOptions sizeMultiplier(float f2) {
        return (AppRequestOptions) super.sizeMultiplier(f2);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean skip) {
        return (AppRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public RequestOptions useAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    /**
     * Same work as apply(), but it is declared to return AppRequestOptions, so a caller can keep
     * the narrower type without a cast.
     */
    public AppRequestOptions applyOptions(BaseRequestOptions<?> baseRequestOptions) {
        return (AppRequestOptions) super.apply(baseRequestOptions);
    }
}
