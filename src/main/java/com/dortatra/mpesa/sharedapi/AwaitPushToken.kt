/*
 * Suspends the caller until NetworkLayer hands a push token to the listener registered here, then
 * resumes the caller with that token as the result.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.utils.safeResume
import com.dortatra.mpesa.network.ITokenQueue
import com.dortatra.mpesa.network.NetworkLayer
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun awaitPushToken(): String = suspendCancellableCoroutine { continuation ->
    NetworkLayer.addPushMessageInterface(object : ITokenQueue {
        override fun tokenArrived(token: String) {
            continuation.safeResume(token)
        }
    })
}
