package app.websites

import com.drarilor.pocobrowser.data.website.model.Website

class HasUrlPredicate<T, R> :
    d0.r.f<Any?, Boolean> {

    override fun b(v: Any?): Boolean {
        // Anything that is not a website with a URL is rejected; a non-null non-website value
        // throws on the cast.
        return (v as Website?)?.url != null
    }

    companion object {
        val INSTANCE = HasUrlPredicate<Any?, Any?>()
    }

}
