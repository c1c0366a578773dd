/*
 * Runs a foreground inactivity timer. Resume and each user interaction restart a coroutine that
 * waits the repository's foreground timeout and then calls the inactivity handler; pause cancels
 * that coroutine. lastResetMillis is shared by the timer, the session listener and
 * isSessionExpired. Because of that, a restart first checks whether the previous window already
 * ran out and, if so, reports expiry instead of starting a new timer.
 */
package com.obsarix.session

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obsarix.shared.DebounceInteraction
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.Coroutines
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.session.LogoutReason
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class LoginForegroundInactivity(
    private val sessionRepository: AbstractSessionRepository,
    private val inactivityHandler: InactivityHandlerDelegate
) : DebounceInteraction(), LifecycleObserver {

    /**
     * Starts at -1, so isSessionExpired is true for any positive timeout until a session arrives
     * or a timer starts.
     */
    private var lastResetMillis = -1L
    private var job: Job? = null

    init {
        // Each non-null identifier restarts the window, so a new login is not judged by a stale
        // reset time.
        sessionRepository.userIdentifierListener.onEach {
            if (it != null) {
                L.d("New session received in LoginForegroundInactivity with $it")
                lastResetMillis = System.currentTimeMillis()
            }
        }.launchIn(GlobalScope)
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startForegroundInactivity() {
        resetInactivity()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopForegroundInactivity() {
        L.d("Stopped foreground inactivity")
        job?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    override fun userInteraction() {
        resetInactivity()
    }

    private fun resetInactivity() {
        L.d("Reset inactivity. It took ${DateUtils.toSeconds(System.currentTimeMillis() - lastResetMillis)} seconds")
        // Checked before cancelling, so time spent paused counts. With a 120000 ms timeout, a last
        // reset at 0 and a resume at 150000, handleSessionExpired is called and no timer starts.
        if (isSessionExpired()) {
            inactivityHandler.handleSessionExpired()
            return
        }
        job?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        job = Coroutines.ioThenMain({
            // The reset time is stamped inside the coroutine when it begins, not when
            // resetInactivity is called.
            lastResetMillis = System.currentTimeMillis()
            L.d("Started foreground inactivity")
            delay(sessionRepository.sessionForegroundInactivityTimeMillis)
            L.d(
                "Max session time in foreground reached: ${DateUtils.toSeconds(sessionRepository.sessionForegroundInactivityTimeMillis)} seconds. triggering logout"
            )
        }, {
            inactivityHandler.handleForegroundInactivity()
        })
        job?.start()
    }

    open fun isSessionExpired(): Boolean {
        return lastResetMillis + sessionRepository.sessionForegroundInactivityTimeMillis <= System.currentTimeMillis()
    }

    /**
     * Calls the repository's logout directly with INACTIVITY, bypassing the inactivity handler.
     */
    fun checkTimer() {
        if (isSessionExpired()) {
            sessionRepository.logout(
                LogoutReason.INACTIVITY
            )
        }
    }
}
