/*
 * Wraps runBlocking so that a CancellationException raised while blocking is logged as a warning
 * and turned into a null result instead of propagating.
 */
@file:JvmName("CoroutinesKt")

package com.dortatra.mpesa.commons

import com.pelravik.mpesa.logging.L
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * T may itself be nullable, so a null result alone does not prove cancellation.
 */
inline fun <T> runBlockingCancelable(
    context: CoroutineContext = EmptyCoroutineContext,
    noinline block: suspend CoroutineScope.() -> T
): T? {
    return try {
        runBlocking(context, block)
    } catch (e: CancellationException) { // runBlocking was canceled during waiting on it
        L.w("runBlocking canceled", e)
        return null
    }
}
