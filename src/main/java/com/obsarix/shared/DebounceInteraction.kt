/*
 * Subclasses supply userInteraction, and callers route every touch to onInteraction. The first
 * touch always passes, and a later touch passes only once the interval since the last passed touch
 * has run out.
 */
package com.obsarix.shared

import android.os.SystemClock

/**
 * Listens to the user's touches on a screen. A burst of touches counts once: [userInteraction] is
 * called at most once per [debounceMillis].
 */
abstract class DebounceInteraction(private val debounceMillis: Long = DEFAULT_DEBOUNCE_MILLIS) {

    private var lastInteractionMillis = 0L

    fun onInteraction() {
        val now = SystemClock.elapsedRealtime()
        // Zero means no touch has passed yet. With 1000 ms, touches at 5000, 5600 and 6000 ms
        // elapsed give callbacks at 5000 and 6000 only.
        if (lastInteractionMillis == 0L || now - lastInteractionMillis >= debounceMillis) {
            lastInteractionMillis = now
            userInteraction()
        }
    }

    abstract fun userInteraction()

    companion object {
        const val DEFAULT_DEBOUNCE_MILLIS = 1000L
    }
}
