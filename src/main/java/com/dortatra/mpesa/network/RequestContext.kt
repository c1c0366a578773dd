/*
 * Marks a running request so terminateAllRequests can cancel its coroutine, unless
 * avoidTerminateOnLogout is set; run finds and removes it by its context.
 */
package com.dortatra.mpesa.network

import kotlin.coroutines.CoroutineContext

// Equality and hashing only consider the coroutine context.
data class RequestContext(val coroutineContext: CoroutineContext, val avoidTerminateOnLogout: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RequestContext
        return coroutineContext == other.coroutineContext
    }

    override fun hashCode(): Int = coroutineContext.hashCode()
}
