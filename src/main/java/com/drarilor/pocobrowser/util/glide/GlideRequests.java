/*
 * Request manager subclass whose as() builds GlideRequest objects, so asDrawable, asBitmap and the
 * load methods all give out GlideRequest builders. Each load method first gets a drawable builder,
 * sets the model on it and returns it cast. The loadX methods return the typed
 * GlideRequest<Drawable>, while the overridden load methods keep RequestBuilder as their declared
 * type. setRequestOptions makes sure the options passed to the parent are a GlideOptions.
 */
package com.drarilor.pocobrowser.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(RequestOptions options) {
        // A plain RequestOptions is copied into a new GlideOptions via apply, so the parent
        // receives a GlideOptions from either branch.
        if ((options instanceof GlideOptions)) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideOptions().apply(options));
        }
    }

    @Override
    public RequestBuilder asDrawable() {
        return ((GlideRequest) super.asDrawable());
    }

    public GlideRequest<Drawable> loadObject(Object object) {
        // The builder from asDrawable() comes back as a GlideRequest only because as() below creates
        // GlideRequest objects.
        RequestBuilder requestBuilder = asDrawable();
        requestBuilder.load(object);
        return ((GlideRequest) requestBuilder);
    }

    /**
     * Returns the builder that load gives back rather than the one from asDrawable, unlike the
     * other load helpers.
     */
    public GlideRequest<Drawable> loadResourceId(Integer resourceId) {
        return ((GlideRequest) asDrawable().load(resourceId));
    }

    public GlideRequest<Drawable> loadString(String string) {
        RequestBuilder requestBuilder = asDrawable();
        requestBuilder.load(string);
        return ((GlideRequest) requestBuilder);
    }

    public GlideRequest<Drawable> loadUri(Uri uri) {
        RequestBuilder requestBuilder = asDrawable();
        requestBuilder.load(uri);
        return ((GlideRequest) requestBuilder);
    }

    /**
     * Same steps as loadUri, but declared to return RequestBuilder as the parent's signature does.
     */
    @Override
    public RequestBuilder load(Uri uri) {
        RequestBuilder requestBuilder = asDrawable();
        requestBuilder.load(uri);
        return ((GlideRequest) requestBuilder);
    }

    @Override
    public RequestBuilder load(Integer resourceId) {
        return ((GlideRequest) asDrawable().load(resourceId));
    }

    @Override
    public RequestBuilder load(Object object) {
        RequestBuilder requestBuilder = asDrawable();
        // Sets the model through the builder's load, so a null object is stored as the model as it
        // is.
        requestBuilder.load(object);
        return ((GlideRequest) requestBuilder);
    }

    @Override
    public RequestBuilder load(String string) {
        RequestBuilder requestBuilder = asDrawable();
        requestBuilder.load(string);
        return ((GlideRequest) requestBuilder);
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        // The builder is given this manager and the inherited glide and context fields, and
        // resourceClass becomes its transcode class.
        return new GlideRequest(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // Bitmap requests also get the library's bitmap decode options through super.asBitmap().
        return ((GlideRequest) super.asBitmap());
    }
}
