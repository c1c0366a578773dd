/*
 * Availability check answered through a callback, which receives true unless a subclass overrides
 * it.
 */
package com.obsarix.utils

open class MpesaAvailabilityDelegate {
    open fun checkMpesaAvailability(listener: (Boolean) -> Unit) = listener(true)
}
