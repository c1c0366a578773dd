/*
 * Passes each ErrorState.ErrorScreen to the fragment's onLoginError; the parameter type admits no
 * other kind of ErrorState.
 */
package com.obsarix.activation

import com.obsarix.shared.errorhandler.ErrorState

internal class LoginErrorReference(private val receiver: ActivationFragment) :
        (ErrorState.ErrorScreen) -> Unit {
    override fun invoke(error: ErrorState.ErrorScreen) {
        receiver.onLoginError(error)
    }
}
