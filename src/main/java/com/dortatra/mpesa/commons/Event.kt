package com.dortatra.mpesa.commons

/**
 * Wraps a one-shot value: the first read of contentIfNotHandled consumes it.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) null
        else {
            // Flagged before returning, so every later read gets null.
            hasBeenHandled = true
            content
        }

    /** Returns the content, even if it's already been handled. */
    fun peekContent(): T = content
}
