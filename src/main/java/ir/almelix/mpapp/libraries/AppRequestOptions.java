package ir.almelix.mpapp.libraries;

import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Glide RequestOptions subclass whose overrides keep the AppRequestOptions type through chained
 * calls.
 */
public final class AppRequestOptions extends RequestOptions {

    @Override
    public RequestOptions a(BaseRequestOptions<?> baseRequestOptions) {
        // Each cast relies on the parent returning this same instance.
        return (AppRequestOptions) super.a(baseRequestOptions);
    }

    @Override
    public RequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public RequestOptions c_5() {
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public Object clone() {
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public RequestOptions d(Class<?> aClass) {
        return (AppRequestOptions) super.d(aClass);
    }

    @Override
    public RequestOptions e(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.e(diskCacheStrategy);
    }

    @Override
    public RequestOptions f(DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.f(downsampleStrategy);
    }

    /**
     * Sets the flag directly and returns this instead of delegating to the parent.
     */
    @Override
    public RequestOptions h() {
        t = true;
        return this;
    }

    @Override
    public RequestOptions i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public RequestOptions j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public RequestOptions k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public RequestOptions m(int i, int i1) {
        return (AppRequestOptions) super.m(i, i1);
    }

    @Override
    public RequestOptions n(ColorDrawable colorDrawable) {
        return (AppRequestOptions) super.n(colorDrawable);
    }

    @Override
    public RequestOptions o(Priority priority) {
        return (AppRequestOptions) super.o(priority);
    }

    @Override
    public <Y> RequestOptions q(Option<Y> option, Y y) {
        return (AppRequestOptions) super.q(option, y);
    }

    @Override
    public RequestOptions r(ObjectKey objectKey) {
        return (AppRequestOptions) super.r(objectKey);
    }

    @Override
    public RequestOptions s(float f2) {
        return (AppRequestOptions) super.s(f2);
    }

    @Override
    public RequestOptions t() {
        return (AppRequestOptions) super.t();
    }

    @Override
    public RequestOptions w() {
        return (AppRequestOptions) super.w();
    }

    /**
     * Named entry point for merging other options into this one.
     */
    public AppRequestOptions applyOptions(BaseRequestOptions<?> baseRequestOptions) {
        return (AppRequestOptions) super.a(baseRequestOptions);
    }
}
