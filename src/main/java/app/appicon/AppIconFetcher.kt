package app.appicon

import c.f.a.h
import c.f.a.n.a
import c.f.a.n.k.d

/** A non-network based [d] for app icons */
internal class AppIconFetcher(
        private val packageName: String
) : d<AppIconModel> {
    override fun cancel() = Unit
    /**
     * Does no I/O: it only hands the package name onward; the real icon lookup happens in the
     * decoder.
     */
    override fun f(priority: h, callback: d.a<in AppIconModel>) {
        callback.e(AppIconModel(packageName))
    }

    override fun b() = Unit
    override fun a(): Class<AppIconModel> = AppIconModel::class.java
    /**
     * Reported as local data so Glide treats it as non-network.
     */
    override fun c() = a.LOCAL
}
