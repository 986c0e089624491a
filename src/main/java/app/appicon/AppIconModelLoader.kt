/*
 * Glide model loader for Uris of the application-icon scheme. Each Uri becomes load data keyed by
 * the Uri, and its fetcher gets the package name from the scheme-specific part:
 * application-icon:com.example.app gives com.example.app. The nested factory builds a new loader
 * on each call and keeps no state to tear down.
 */
package app.appicon

import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

class AppIconModelLoader : ModelLoader<Uri, AppIconModel> {
    override fun buildLoadData(
            model: Uri,
            width: Int, height: Int, options: Options
    ): ModelLoader.LoadData<AppIconModel> {
        return ModelLoader.LoadData(ObjectKey(model),
                AppIconFetcher(model.schemeSpecificPart))
    }

    override fun handles(model: Uri): Boolean {
        // Only this scheme is claimed, and Glide offers any other Uri to its other loaders.
        return (model.scheme == "application-icon")
    }

    class AppIconModelLoaderFactory : ModelLoaderFactory<Uri, AppIconModel> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Uri, AppIconModel> {
            return AppIconModelLoader()
        }

        override fun teardown() = Unit
    }
}
