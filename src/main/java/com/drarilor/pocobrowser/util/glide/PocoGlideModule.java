package com.drarilor.pocobrowser.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import app.appicon.AppIconLoader;
import app.appicon.AppIconModel;
import app.appicon.AppIconModelLoader;
import app.website.WebsiteIconLoader;
import com.drarilor.pocobrowser.data.website.model.Website;
import java.io.InputStream;

/**
 * The app's Glide module: an "application-icon:<package>" Uri loads that installed app's icon, and
 * a Website loads the icon of its origin.
 * Glide reaches it through com.bumptech.glide.GeneratedAppGlideModuleImpl.
 */
public final class PocoGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Prepended, so the icon loader is asked before the library's own Uri loaders.
        registry.prepend(Uri.class, AppIconModel.class, new AppIconModelLoader.AppIconModelLoaderFactory());
        // Pairs with the Uri loader above: that yields an AppIconModel, and this turns it into the
        // app's icon bitmap.
        registry.append(AppIconModel.class, Bitmap.class, new AppIconLoader(context, glide));
        // A Website is loaded as a stream, which Glide's own decoders turn into an image.
        registry.append(Website.class, InputStream.class, new WebsiteIconLoader.WebsiteIconLoaderFactory());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // No library modules are declared in manifests; this module is the only one.
        return false;
    }
}
