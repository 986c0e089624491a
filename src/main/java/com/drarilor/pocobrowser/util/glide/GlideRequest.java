/*
 * Request builder subclass that narrows the return type of the RequestBuilder methods it
 * overrides, so load calls and option calls can be chained on a GlideRequest. Most overrides cast
 * the parent's result; addListener and the load overloads for Uri, Object and String instead call
 * the parent and return this. A few overrides still declare plain RequestBuilder as their return
 * type, and loadObject and loadString exist as typed alternatives to two of them. Instances are
 * made by GlideRequests.as with the class of resource to produce.
 */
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

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * transcodeClass is the type of resource the finished request delivers, such as Drawable for
     * GlideRequests.asDrawable or Bitmap for asBitmap.
     */
    public GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return ((GlideRequest) super.useAnimationPool(flag));
    }

    /**
     * Adds the listener through the parent and returns this builder typed only as RequestBuilder,
     * so a chain needs a cast to get back to GlideRequest.
     */
    @Override
    public RequestBuilder addListener(RequestListener listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions options) {
        return ((GlideRequest) super.apply(options));
    }

    @Override
    public RequestBuilder load(Uri uri) {
        // These loads set the model and its flag on this builder through the parent load and return
        // this.
        super.load(uri);
        return this;
    }

    /**
     * Unlike the other load overloads here, this one returns whatever builder the parent load
     * gives back, cast to GlideRequest.
     */
    @Override
    public RequestBuilder load(Integer resourceId) {
        return ((GlideRequest) super.load(resourceId));
    }

    @Override
    public RequestBuilder load(Object object) {
        super.load(object);
        return this;
    }

    @Override
    public RequestBuilder load(String string) {
        super.load(string);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // Cloning goes through BaseRequestOptions.clone(), so it never throws CloneNotSupportedException.
        return ((GlideRequest) super.clone());
    }

    @Override
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        return ((GlideRequest) super.error(drawable));
    }

    /**
     * Does what load(Object) does but is declared to return GlideRequest<TranscodeType>, so
     * callers can keep chaining typed option calls without a cast.
     */
    public GlideRequest<TranscodeType> loadObject(Object object) {
        super.load(object);
        return this;
    }

    /**
     * String form of loadObject, returning this builder with the string stored as the model.
     */
    public GlideRequest<TranscodeType> loadString(String string) {
        super.load(string);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        return ((GlideRequest) super.placeholder(drawable));
    }

    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return ((GlideRequest) super.useUnlimitedSourceGeneratorsPool(flag));
    }

    @Override
    public GlideRequest<TranscodeType> decode(Class resourceClass) {
        return ((GlideRequest) super.decode(resourceClass));
    }

    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        return ((GlideRequest) super.centerCrop());
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return ((GlideRequest) super.diskCacheStrategy(strategy));
    }

    @Override
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        return ((GlideRequest) super.downsample(strategy));
    }

    @Override
    public GlideRequest<TranscodeType> format(DecodeFormat format) {
        return ((GlideRequest) super.format(format));
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return ((GlideRequest) super.optionalCenterCrop());
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return ((GlideRequest) super.optionalCenterInside());
    }

    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return ((GlideRequest) super.optionalFitCenter());
    }

    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return ((GlideRequest) super.override(width, height));
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(int value) {
        return ((GlideRequest) super.placeholder(value));
    }

    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        return ((GlideRequest) super.priority(priority));
    }

    @Override
    public GlideRequest<TranscodeType> set(Option option, Object value) {
        return ((GlideRequest) super.set(option, value));
    }

    @Override
    public GlideRequest<TranscodeType> signature(Key key) {
        return ((GlideRequest) super.signature(key));
    }

    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
        return ((GlideRequest) super.skipMemoryCache(flag));
    }

    @Override
    public GlideRequest<TranscodeType> transform(Transformation transformation) {
        return ((GlideRequest) super.transform(transformation));
    }
}
