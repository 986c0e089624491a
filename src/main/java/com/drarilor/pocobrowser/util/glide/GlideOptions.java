package com.drarilor.pocobrowser.util.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Overrides return the result of the parent call cast to GlideOptions, so chained calls keep the
 * app's options type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    @Override
    public BaseRequestOptions D(boolean flag) {
        return ((GlideOptions) super.D(flag));
    }

    @Override
    public BaseRequestOptions E(boolean flag) {
        return ((GlideOptions) super.E(flag));
    }

    @Override
    public GlideOptions apply(BaseRequestOptions<?> options) {
        return ((GlideOptions) super.apply(options));
    }

    @Override
    public BaseRequestOptions b() {
        return ((GlideOptions) super.b());
    }

    @Override
    public BaseRequestOptions c_5() {
        return ((GlideOptions) super.c_5());
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Clones through c_5(), so it never throws CloneNotSupportedException.
        return ((GlideOptions) super.c_5());
    }

    @Override
    public BaseRequestOptions decode(Class resourceClass) {
        return ((GlideOptions) super.decode(resourceClass));
    }

    @Override
    public BaseRequestOptions e() {
        return ((GlideOptions) super.e());
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return ((GlideOptions) super.diskCacheStrategy(strategy));
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return ((GlideOptions) super.downsample(strategy));
    }

    @Override
    public BaseRequestOptions i(Drawable drawable) {
        return ((GlideOptions) super.i(drawable));
    }

    @Override
    public BaseRequestOptions format(DecodeFormat format) {
        return ((GlideOptions) super.format(format));
    }

    @Override
    public BaseRequestOptions l() {
        // Sets u directly and returns this, so the change applies to this instance and no copy is
        // made.
        u = true;
        return this;
    }

    @Override
    public BaseRequestOptions m() {
        return ((GlideOptions) super.m());
    }

    @Override
    public BaseRequestOptions n() {
        return ((GlideOptions) super.n());
    }

    @Override
    public BaseRequestOptions o() {
        return ((GlideOptions) super.o());
    }

    @Override
    public BaseRequestOptions override(int width, int height) {
        return ((GlideOptions) super.override(width, height));
    }

    @Override
    public BaseRequestOptions r(int value) {
        return ((GlideOptions) super.r(value));
    }

    @Override
    public BaseRequestOptions s(Drawable drawable) {
        return ((GlideOptions) super.s(drawable));
    }

    @Override
    public BaseRequestOptions priority(Priority priority) {
        return ((GlideOptions) super.priority(priority));
    }

    @Override
    public BaseRequestOptions set(Option option, Object value) {
        return ((GlideOptions) super.set(option, value));
    }

    @Override
    public BaseRequestOptions signature(Key key) {
        return ((GlideOptions) super.signature(key));
    }

    @Override
    public BaseRequestOptions x(boolean flag) {
        return ((GlideOptions) super.x(flag));
    }

    @Override
    public BaseRequestOptions transform(Transformation transformation) {
        // The true flag is passed on unchanged to the two-argument transform.
        return ((GlideOptions) transform(transformation, true));
    }
}
