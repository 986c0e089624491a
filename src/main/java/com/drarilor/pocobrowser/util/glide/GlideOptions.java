/*
 * Request options subclass whose overrides call the RequestOptions version and hand back the
 * result typed as GlideOptions, so a chain of calls keeps this type and GlideRequests can store
 * it. Every override except lock casts the parent's return value, while lock calls the parent and
 * returns this. The casts rely on the parent returning either this instance or a clone of it,
 * since a clone keeps the runtime class GlideOptions.
 */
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

public final class GlideOptions extends RequestOptions implements Cloneable {
    @Override
    public GlideOptions useAnimationPool(boolean flag) {
        return ((GlideOptions) super.useAnimationPool(flag));
    }

    @Override
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return ((GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag));
    }

    /**
     * Copies the settings of the given options onto this one, so new GlideOptions().apply(other)
     * turns any RequestOptions into a GlideOptions, which is how GlideRequests.setRequestOptions
     * uses it.
     */
    @Override
    public GlideOptions apply(BaseRequestOptions<?> options) {
        return ((GlideOptions) super.apply(options));
    }

    /**
     * After autoClone, Glide applies later changes to a clone, and the cast still holds because
     * that clone is a GlideOptions.
     */
    @Override
    public GlideOptions autoClone() {
        return ((GlideOptions) super.autoClone());
    }

    @Override
    public GlideOptions clone() {
        // Clones through BaseRequestOptions.clone(), so it never throws CloneNotSupportedException.
        return ((GlideOptions) super.clone());
    }

    @Override
    public GlideOptions decode(Class resourceClass) {
        return ((GlideOptions) super.decode(resourceClass));
    }

    @Override
    public GlideOptions centerCrop() {
        return ((GlideOptions) super.centerCrop());
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return ((GlideOptions) super.diskCacheStrategy(strategy));
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy strategy) {
        return ((GlideOptions) super.downsample(strategy));
    }

    @Override
    public GlideOptions error(Drawable drawable) {
        return ((GlideOptions) super.error(drawable));
    }

    @Override
    public GlideOptions format(DecodeFormat format) {
        return ((GlideOptions) super.format(format));
    }

    @Override
    public GlideOptions lock() {
        // Locks this instance and returns it, so the change applies to this instance and no copy is
        // made.
        super.lock();
        return this;
    }

    @Override
    public GlideOptions optionalCenterCrop() {
        return ((GlideOptions) super.optionalCenterCrop());
    }

    @Override
    public GlideOptions optionalCenterInside() {
        return ((GlideOptions) super.optionalCenterInside());
    }

    @Override
    public GlideOptions optionalFitCenter() {
        return ((GlideOptions) super.optionalFitCenter());
    }

    /**
     * Width and height are the target size in pixels for the load.
     */
    @Override
    public GlideOptions override(int width, int height) {
        return ((GlideOptions) super.override(width, height));
    }

    /**
     * The int is an Android drawable resource id, not a Drawable.
     */
    @Override
    public GlideOptions placeholder(int value) {
        return ((GlideOptions) super.placeholder(value));
    }

    @Override
    public GlideOptions placeholder(Drawable drawable) {
        return ((GlideOptions) super.placeholder(drawable));
    }

    @Override
    public GlideOptions priority(Priority priority) {
        return ((GlideOptions) super.priority(priority));
    }

    /**
     * The value is stored under the given Option key and replaces any value set before under the
     * same key.
     */
    @Override
    public GlideOptions set(Option option, Object value) {
        return ((GlideOptions) super.set(option, value));
    }

    @Override
    public GlideOptions signature(Key key) {
        return ((GlideOptions) super.signature(key));
    }

    @Override
    public GlideOptions skipMemoryCache(boolean flag) {
        return ((GlideOptions) super.skipMemoryCache(flag));
    }

    @Override
    public GlideOptions transform(Transformation transformation) {
        return ((GlideOptions) super.transform(transformation));
    }
}
