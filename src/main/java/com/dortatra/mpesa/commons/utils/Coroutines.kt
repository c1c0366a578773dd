/*
 * Provides coroutine helpers that log rather than throw. A cancelled runBlocking becomes null, and
 * resuming an inactive continuation is skipped.
 */
package com.dortatra.mpesa.commons.utils

import android.util.Log

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

fun <T> runBlockingCancelable(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): T? =
    try {
        runBlocking(context, block)
    } catch (error: CancellationException) {
        Log.w(TAG, "runBlocking canceled", error)
        null
    }

fun <T> CancellableContinuation<in T>.safeResume(value: T) {
    // The isActive check stops resume from being called after the continuation has been cancelled
    // or already resumed.
    if (isActive) {
        resume(value)
    } else {
        Log.v(TAG, "CancellableContinuation can't be resumed, ignoring this")
    }
}

private const val TAG: String = "Coroutines"
