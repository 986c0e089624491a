package app.appicon

import android.net.Uri
import c.f.a.n.g
import c.f.a.n.m.n
import c.f.a.n.m.o
import c.f.a.n.m.r_2
import c.f.a.s.c_2

class AppIconModelLoader : n<Uri, AppIconModel> {
    override fun a(
            model: Uri,
            width: Int, height: Int, options: g
    ): n.a<AppIconModel> {
        // For example, "application-icon:com.example" yields the package name "com.example" as the
        // scheme-specific part.
        return n.a(c_2(model),
                AppIconFetcher(model.schemeSpecificPart))
    }

    override fun b(model: Uri): Boolean {
        // Only URIs with this exact scheme are claimed; all others go to other loaders.
        return (model.scheme == "application-icon")
    }

    class AppIconModelLoaderFactory : o<Uri, AppIconModel> {
        override fun b(multiFactory: r_2): n<Uri, AppIconModel> {
            return AppIconModelLoader()
        }
    }
}
