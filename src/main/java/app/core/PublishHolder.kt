package app.core

import rx.subjects.PublishSubject

class PublishHolder {
    /**
     * One shared publisher carrying untyped events, so receivers must check what they get.
     */
    val publisher: PublishSubject<Any> = PublishSubject.create()
}
