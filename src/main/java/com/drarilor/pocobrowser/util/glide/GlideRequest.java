package com.drarilor.pocobrowser.util.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose overrides cast the parent's result to GlideRequest, so a chain started
 * from GlideRequests keeps this type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    public GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public BaseRequestOptions D(boolean flag) {
        return ((GlideRequest) super.D(flag));
    }

    @Override
    public RequestBuilder F(RequestListener listener) {
        // The parent's return value is ignored; this builder is returned, so the listener is set
        // on this instance.
        super.F(listener);
        return this;
    }

    @Override
    public RequestBuilder G_2(BaseRequestOptions options) {
        return ((GlideRequest) super.G_2(options));
    }

    @Override
    public RequestBuilder load(Uri uri) {
        // These loads set the model and its flag on this builder directly and return this, rather
        // than passing through the parent load.
        model = uri;
        isModelSet = true;
        return this;
    }

    @Override
    public RequestBuilder load(Integer resourceId) {
        return ((GlideRequest) super.load(resourceId));
    }

    @Override
    public RequestBuilder load(Object object) {
        model = object;
        isModelSet = true;
        return this;
    }

    @Override
    public RequestBuilder load(String string) {
        model = string;
        isModelSet = true;
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> c_5() {
        return ((GlideRequest) super.c_5());
    }

    @Override
    public GlideRequest<TranscodeType> i(Drawable drawable) {
        return ((GlideRequest) super.i(drawable));
    }

    /**
     * Same effect as load(Object), but typed to return GlideRequest, so no cast is needed.
     */
    public GlideRequest<TranscodeType> loadObject(Object object) {
        model = object;
        isModelSet = true;
        return this;
    }

    public GlideRequest<TranscodeType> loadString(String string) {
        model = string;
        isModelSet = true;
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> s(Drawable drawable) {
        return ((GlideRequest) super.s(drawable));
    }

    @Override
    public GlideRequest<TranscodeType> E(boolean flag) {
        return ((GlideRequest) super.E(flag));
    }

    @Override
    public BaseRequestOptions apply(BaseRequestOptions options) {
        // apply goes through G_2, so both names reach the same parent call.
        return ((GlideRequest) super.G_2(options));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Cloning goes through c_5(), so it never throws CloneNotSupportedException.
        return ((GlideRequest) c_5());
    }

    @Override
    public BaseRequestOptions decode(Class resourceClass) {
        return ((GlideRequest) super.decode(resourceClass));
    }

    @Override
    public BaseRequestOptions e() {
        return ((GlideRequest) super.e());
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return ((GlideRequest) super.diskCacheStrategy(strategy));
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return ((GlideRequest) super.downsample(strategy));
    }

    @Override
    public BaseRequestOptions format(DecodeFormat format) {
        return ((GlideRequest) super.format(format));
    }

    @Override
    public BaseRequestOptions m() {
        return ((GlideRequest) super.m());
    }

    @Override
    public BaseRequestOptions n() {
        return ((GlideRequest) super.n());
    }

    @Override
    public BaseRequestOptions o() {
        return ((GlideRequest) super.o());
    }

    @Override
    public BaseRequestOptions override(int width, int height) {
        return ((GlideRequest) super.override(width, height));
    }

    @Override
    public BaseRequestOptions r(int value) {
        return ((GlideRequest) super.r(value));
    }

    @Override
    public BaseRequestOptions priority(Priority priority) {
        return ((GlideRequest) super.priority(priority));
    }

    @Override
    public BaseRequestOptions set(Option option, Object value) {
        return ((GlideRequest) super.set(option, value));
    }

    @Override
    public BaseRequestOptions signature(Key key) {
        return ((GlideRequest) super.signature(key));
    }

    @Override
    public BaseRequestOptions x(boolean flag) {
        return ((GlideRequest) super.x(flag));
    }

    @Override
    public BaseRequestOptions transform(Transformation transformation) {
        return ((GlideRequest) transform(transformation, true));
    }
}
