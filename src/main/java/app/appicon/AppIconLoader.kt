package app.appicon

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import c.f.a.e
import c.f.a.n.g
import c.f.a.n.h
import c.f.a.n.l.a0.d
import c.f.a.n.l.v_2

class AppIconLoader(private val context: Context, glide: e) : h<AppIconModel, Bitmap> {

    private val bitmapPool: d = glide.b_3


    override fun a(model: AppIconModel, width: Int, height: Int, options: g): v_2<Bitmap>? {
        var resource: v_2<Bitmap>? = null
        try {
            // An unknown package throws and is caught below, so this returns null rather than
            // failing the load.
            val packageName = (model as AppIconModel).packageName
            val image: Bitmap = q.b0.v_2.n2(context.packageManager.getApplicationIcon(packageName))
            // Copying to a mutable bitmap keeps the pooled resource from wrapping the icon bitmap
            // that the package manager returned.
            resource = c.f.a.n.n.b.d.c(image.copy(image.config, true), bitmapPool)
        } catch (e: PackageManager.NameNotFoundException) {
            // no installed package: no icon
        }

        return resource
    }

    override fun b(model: AppIconModel, options: g): Boolean {
        return (model as AppIconModel) != null
    }
}
