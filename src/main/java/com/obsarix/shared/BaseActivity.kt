/*
 * The common parent of the app's screens: it starts the compromised-device check on each creation
 * and passes every touch or key event on to the registered listeners.
 */
package com.obsarix.shared

import android.os.Bundle
import com.obsarix.root.CheckDeviceCompromisedDelegate

/**
 * Base of the app's screens. Every screen watches the device state (a compromised device locks
 * the app) and tells its interaction listeners (session inactivity) about the user's touches.
 */
abstract class BaseActivity : MultiLanguageActivity() {

    /**
     * A set, so a listener added twice is told only once; listeners are never removed.
     */
    private val interactionListeners = mutableSetOf<DebounceInteraction>()

    /**
     * Whether the screen is shown only to a logged-in user.
     */
    open fun isAuthenticatedActivity(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CheckDeviceCompromisedDelegate(this)
    }

    fun addInteractionListener(listener: DebounceInteraction) {
        interactionListeners.add(listener)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        interactionListeners.forEach { it.onInteraction() }
    }
}
