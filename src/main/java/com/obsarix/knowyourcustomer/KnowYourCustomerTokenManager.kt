package com.obsarix.knowyourcustomer

import com.pelravik.mpesa.logging.L
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class KnowYourCustomerTokenManager {
    /**
     * Callback for when the network is ready to do requests
     */
    internal var tokenReadyCallback: ITokenReady? = null

    /**
     * Keeps track of if the network is ready
     */
    private var isNetworkReady: Boolean = false

    /**
     * Ensures the waiting continuation is resumed at most once.
     */
    internal val tokenDelivered = AtomicBoolean(false)

    /**
     * Suspends until [onTokenReady] is called or until 20 seconds elapse,
     * whichever comes first.
     *
     * On timeout, [TokenListener.onTokenTimeout] is invoked.
     *
     * Uses [suspendCancellableCoroutine] + [withTimeout].
     */
    suspend fun waitForToken(tokenListener: TokenListener) {
        // Once onTokenReady has run, isNetworkReady is never reset here, so later callers get the
        // listener immediately without suspending.
        if (isNetworkReady) {
            tokenListener.onTokenReady()
            return
        }

        L.d("Network was not ready...")
        try {
            // 20000 ms is the 20-second limit. Expiry throws TimeoutCancellationException, which
            // is caught below and reported through onTokenTimeout.
            val success = withTimeout(20000L) {
                // The shown resumer only ever resumes with true, so returning normally means the
                // token arrived.
                suspendCancellableCoroutine<Boolean> { continuation ->
                    tokenReadyCallback = TokenReadyResumer(this@KnowYourCustomerTokenManager, continuation)
                }
            }
            if (success) {
                L.d("Network is now ready lets continue...")
                tokenListener.onTokenReady()
            }
        } catch (e: TimeoutCancellationException) {
            L.d("There was a timeout waiting for the token to arrive")
            tokenListener.onTokenTimeout()
        }
    }

    /**
     * This is called when the network is ready and we have a valid authorization token
     */
    fun onTokenReady() {
        // The flag is set before the callback runs, so a waiter that starts afterwards takes the
        // fast path. With no waiter registered, only the flag changes.
        isNetworkReady = true
        tokenReadyCallback?.onTokenReady()
    }

    interface TokenListener {
        suspend fun onTokenReady()

        /**
         * Called when the token was not received within 20 seconds.
         */
        suspend fun onTokenTimeout()
    }

}
