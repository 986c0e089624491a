/*
 * Error callback that sends any throwable to Timber as an error log.
 */
package com.drarilor.pocobrowser.browsing.shareintercept

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = timber.log.Timber.e(e)
}
