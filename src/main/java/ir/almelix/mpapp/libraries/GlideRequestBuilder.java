package ir.almelix.mpapp.libraries;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Subclass of Glide's RequestBuilder whose overrides return this type, so chained calls keep the
 * subclass.
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {

    /**
     * Exists only to satisfy the type; it always throws after the super call.
     */
    public GlideRequestBuilder() {
        super(null, null, null, null);
        // Não deve ser chamado; lança sempre.
        throw null;
    }

    /**
     * The constructor that is actually used, passing every argument straight to RequestBuilder.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    /**
     * Typed alias for x(), so callers get a GlideRequestBuilder of the same transcode type back.
     */
    public final GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.x(requestListener);
    }

    @Override
    public final GlideRequestBuilder n(ColorDrawable colorDrawable) {
        return (GlideRequestBuilder) super.n(colorDrawable);
    }

    @Override
    public final RequestBuilder x(RequestListener requestListener) {
        return (GlideRequestBuilder) super.x(requestListener);
    }

    @Override
    public final RequestBuilder y_3(BaseRequestOptions baseRequestOptions) {
        return (GlideRequestBuilder) super.y_3(baseRequestOptions);
    }

    @Override
    public final RequestBuilder E(Uri uri) {
        // Uri, GifDecoder and String models all go through H(), so they share one loading path.
        return (GlideRequestBuilder) H(uri);
    }

    @Override
    public final RequestBuilder F(GifDecoder gifDecoder) {
        return (GlideRequestBuilder) H(gifDecoder);
    }

    @Override
    public final RequestBuilder G(String str) {
        return (GlideRequestBuilder) H(str);
    }

    @Deprecated
    public final GlideRequestBuilder<TranscodeType> setSizeMultiplier(float f10) {
        // Typed alias for J(), kept for callers that want the subclass type back.
        return (GlideRequestBuilder) super.J(f10);
    }

    @Override
    public final RequestBuilder A_2() {
        return (GlideRequestBuilder) super.A_2();
    }

    @Override
    @Deprecated
    public final RequestBuilder J(float f10) {
        return (GlideRequestBuilder) super.J(f10);
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions baseRequestOptions) {
        // Goes through y_3 rather than the base a(), so options applied either way take the same
        // route.
        return (GlideRequestBuilder) super.y_3(baseRequestOptions);
    }

    @Override
    public final BaseRequestOptions d(Class cls) {
        return (GlideRequestBuilder) super.d(cls);
    }

    @Override
    public final BaseRequestOptions e(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder) super.e(diskCacheStrategy);
    }

    @Override
    public final BaseRequestOptions f(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.f(downsampleStrategy);
    }

    @Override
    public final BaseRequestOptions h() {
        // Sets the flag t directly and returns this same instance without copying.
        t = true;
        return this;
    }

    @Override
    public final BaseRequestOptions i() {
        return (GlideRequestBuilder) super.i();
    }

    @Override
    public final BaseRequestOptions j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public final BaseRequestOptions k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final BaseRequestOptions m(int i10, int i11) {
        return (GlideRequestBuilder) super.m(i10, i11);
    }

    @Override
    public final BaseRequestOptions o(Priority priority) {
        return (GlideRequestBuilder) super.o(priority);
    }

    @Override
    public final BaseRequestOptions q(Option option, Object obj) {
        return (GlideRequestBuilder) super.q(option, obj);
    }

    @Override
    public final BaseRequestOptions r(ObjectKey objectKey) {
        return (GlideRequestBuilder) super.r(objectKey);
    }

    @Override
    public final BaseRequestOptions s(float f10) {
        return (GlideRequestBuilder) super.s(f10);
    }

    @Override
    public final BaseRequestOptions t() {
        return (GlideRequestBuilder) super.t();
    }

    @Override
    public final BaseRequestOptions w() {
        return (GlideRequestBuilder) super.w();
    }

    @Override
    public final Object clone() {
        // clone() goes through A_2(), so a copy keeps the GlideRequestBuilder type.
        return (GlideRequestBuilder) super.A_2();
    }

    @Override
    public final BaseRequestOptions c_5() {
        // Like clone(), this returns the A_2() copy.
        return (GlideRequestBuilder) super.A_2();
    }
}
