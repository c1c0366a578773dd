package com.dortatra.mpesa.commons

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    /**
     * Skips content that has already been handled. Because null also means skip, a null payload
     * never reaches the callback.
     */
    override fun onChanged(event: Event<T>) {
        event.contentIfNotHandled?.let {
            onEventUnhandledContent(it)
        }
    }
}
