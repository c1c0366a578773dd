/*
 * Forwards each error state to the fragment's onErrorStateReceiver, usable wherever an ErrorState
 * callback is expected.
 */
package com.obsarix.search.ui

import com.obsarix.shared.errorhandler.ErrorState

internal class ErrorStateReceiver(
    private val receiver: SearchTransactionFragment,
) : (ErrorState) -> Unit {
    override fun invoke(errorState: ErrorState) {
        receiver.onErrorStateReceiver(errorState)
    }
}
