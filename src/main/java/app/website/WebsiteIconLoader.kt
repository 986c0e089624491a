/*
 * Turns a Website into its origin's favicon url and hands the download to Glide's GlideUrl loader,
 * which the nested factory takes from the registry's multi-factory.
 */
package app.website

import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.drarilor.pocobrowser.data.website.model.Website
import java.io.InputStream

/** A website's icon: the /favicon.ico of its origin, fetched by Glide's own url loader. */
class WebsiteIconLoader(urlLoader: ModelLoader<GlideUrl, InputStream>) : BaseGlideUrlLoader<Website>(urlLoader) {

    override fun getUrl(model: Website, width: Int, height: Int, options: Options): String =
        Uri.parse(model.url).let { "${it.scheme}://${it.authority}/favicon.ico" }

    // Only web pages have an origin to ask.
    override fun handles(model: Website): Boolean = Uri.parse(model.url).scheme in listOf("http", "https")

    /**
     * Each build asks the multi-factory anew for the GlideUrl loader.
     */
    class WebsiteIconLoaderFactory : ModelLoaderFactory<Website, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Website, InputStream> =
            WebsiteIconLoader(multiFactory.build(GlideUrl::class.java, InputStream::class.java))

        override fun teardown() = Unit
    }
}
