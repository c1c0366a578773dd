/*
 * Wraps the fragment's onActivationError as a function value that passes each ErrorState through
 * unchanged.
 */
package com.obsarix.activation

import com.obsarix.shared.errorhandler.ErrorState

internal class ActivationErrorReference(private val receiver: ActivationFragment) :
        (ErrorState) -> Unit {
    override fun invoke(error: ErrorState) {
        receiver.onActivationError(error)
    }
}
