/*
 * Gives a queue the stored push token at once, or, when none is stored (null or empty), parks it
 * in NetworkLayer.pendingTokenQueues until tokenReady answers it.
 */
package com.dortatra.mpesa.network

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.awaitToken(tokenQueue: ITokenQueue) {
    val data = NetworkLayer.layer.storage().getToken().data
    if (!data.isNullOrEmpty()) {
        NetworkLayer.loggerDebug("Token already arrived communicating right away...")
        tokenQueue.tokenArrived(data)
    } else {
        NetworkLayer.loggerDebug("Token did not yet arrived waiting...")
        synchronized(this@awaitToken) {
            NetworkLayer.pendingTokenQueues.add(tokenQueue)
        }
    }
}
