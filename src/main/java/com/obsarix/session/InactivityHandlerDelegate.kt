/*
 * Turns each kind of inactivity event into a logout with LogoutReason.INACTIVITY. The methods are
 * open so subclasses can treat each case differently; by default all three behave alike.
 */
package com.obsarix.session

import com.dortatra.mpesa.commons.session.LogoutReason
import org.koin.core.component.KoinComponent

open class InactivityHandlerDelegate(
    private val sessionRepository: AbstractSessionRepository,
) : KoinComponent {

    open fun handleSessionExpired() {
        sessionRepository.logout(LogoutReason.INACTIVITY)
    }

    open fun handleForegroundInactivity() {
        sessionRepository.logout(LogoutReason.INACTIVITY)
    }

    open fun handleBackgroundInactivity() {
        sessionRepository.logout(LogoutReason.INACTIVITY)
    }
}
