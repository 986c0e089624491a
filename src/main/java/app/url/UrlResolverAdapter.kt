package app.url

import c.g.a.a.a
import d0.r.f
import q.i.k.b

/**
 * Wraps a plain function so it can be used where the library's function type is required.
 */
class UrlResolverAdapter(private val function: (String) -> b<String, a>) : f<String, b<String, a>> {
    override fun b(url: String) = function(url)
}
