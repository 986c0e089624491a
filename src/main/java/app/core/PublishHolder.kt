package app.core

import d0.w.a

class PublishHolder {
    /**
     * One shared publisher carrying untyped events, so receivers must check what they get.
     */
    val publisher: a<Any> = a.E()
}
