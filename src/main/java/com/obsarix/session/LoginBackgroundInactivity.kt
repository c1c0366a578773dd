/*
 * Watches the app lifecycle to log out after too long in the background. ON_STOP stores a
 * timestamp and informs the repository. ON_START measures the gap, asks the inactivity handler to
 * log out if the gap reached the repository's background limit, and clears the timestamp.
 */
package com.obsarix.session

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils

class LoginBackgroundInactivity(
    private val sessionRepository: AbstractSessionRepository,
    private val inactivityHandler: InactivityHandlerDelegate,
) : LifecycleObserver {

    private var backgroundTimestamp : Long? = null

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        val now = System.currentTimeMillis()
        // Without a stored timestamp the gap is about zero, so a start with no prior stop does not
        // trigger. With a 300000 ms limit and 400000 ms away, handleBackgroundInactivity is
        // called.
        val timeWithoutReset = (now - (backgroundTimestamp ?: System.currentTimeMillis()))
        L.d("Entering in foreground with ${DateUtils.toSeconds(timeWithoutReset)} seconds")
        if (timeWithoutReset >= sessionRepository.getSessionBackgroundInactivityTimeMillis()) {
            inactivityHandler.handleBackgroundInactivity()
        }
        backgroundTimestamp = null
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        L.d("Entering in background...")
        backgroundTimestamp = System.currentTimeMillis()
        sessionRepository.setTimeInBackground()
    }
}
