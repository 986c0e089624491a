/*
 * Passes only a non-null Website whose url is non-null; null input returns false.
 */
package app.websites

import com.drarilor.pocobrowser.data.website.model.Website
import rx.functions.Func1

class HasUrlPredicate<T, R> :
    Func1<Any?, Boolean> {

    override fun call(v: Any?): Boolean {
        // A non-Website value throws ClassCastException.
        return (v as Website?)?.url != null
    }

    companion object {
        val INSTANCE = HasUrlPredicate<Any?, Any?>()
    }

}
