/*
 * Holds one shared Rx PublishSubject of untyped events as a resource provider.
 */
package app.core

import app.common.ResourceProvider
import rx.subjects.PublishSubject

class PublishHolder : ResourceProvider {
    val publisher: PublishSubject<Any> = PublishSubject.create()
}
