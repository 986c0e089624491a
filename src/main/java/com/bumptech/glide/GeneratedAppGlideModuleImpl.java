package com.bumptech.glide;

import android.content.Context;

import com.drarilor.pocobrowser.util.glide.PocoGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor would generate for the app's module: Glide looks this class up
 * by name and takes the app's options, components and request manager factory from it.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final PocoGlideModule appGlideModule;

    /**
     * Glide looks this class up by name and builds it with a Context, so keep its name, package
     * and this constructor.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new PocoGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // No library Glide modules are excluded.
        return Collections.emptySet();
    }

    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
