/*
 * Resumes the token manager's waiting continuation with true, but only on the first token-ready
 * signal.
 */
package com.obsarix.knowyourcustomer

import com.pelravik.mpesa.logging.L
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumer that bridges [kotlinx.coroutines.CancellableContinuation] to the
 * [ITokenReady] callback, guarding against double resumption.
 */
internal class TokenReadyResumer(
    private val manager: KnowYourCustomerTokenManager,
    private val continuation: CancellableContinuation<Boolean>
) : ITokenReady {
    override fun onTokenReady() {
        L.d("Token ready")
        // getAndSet flips the shared flag atomically, so repeated or concurrent calls resume the
        // continuation once, and any later call only logs.
        if (!manager.tokenDelivered.getAndSet(true)) {
            continuation.resume(true)
            manager.tokenReadyCallback = null
        }
    }
}
