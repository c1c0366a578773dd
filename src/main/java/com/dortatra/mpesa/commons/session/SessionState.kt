/*
 * Models login state as a closed set: one shared LoggedIn object, or a LoggedOut value per logout.
 */
package com.dortatra.mpesa.commons.session

/**
 * Whether a user is logged in. A logout carries its [LogoutReason.reason][LoggedOut.reason]; with
 * [LoggedOut.doNotRedirect] the caller takes care of where the user goes next.
 */
sealed class SessionState {
    object LoggedIn : SessionState() {
        /**
         * Gives a readable name in logs.
         */
        override fun toString(): String = "LoggedIn"
    }

    data class LoggedOut(val reason: LogoutReason, val doNotRedirect: Boolean = false) : SessionState()
}
