/*
 * Runs suspend work on Dispatchers.IO in a fresh scope per call and can pass its result to a
 * callback launched in another scope, Main by default. applyMinDelayAndExecute uses that path to
 * hold function back until delay ms after loadingDisplayTimestamp, then calls onFinish.
 */
package com.dortatra.mpesa.commons

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

object Coroutines {

    fun io(work: suspend (() -> Unit)) = CoroutineScope(Dispatchers.IO).launch {
        work()
    }

    fun <T : Any> ioThenMain(
        io: suspend () -> T,
        mainThread: (T) -> Unit,
        scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    ) = CoroutineScope(Dispatchers.IO).launch {
        val data = io()
        scope.launch {
            mainThread(data)
        }
    }

    fun applyMinDelayAndExecute(delay: Long, loadingDisplayTimestamp : Long, function: () -> Unit, onFinish: () -> Unit) {
         ioThenMain(io = {
            val finished = System.currentTimeMillis()
            if (finished >= loadingDisplayTimestamp + delay) {
                function()
            } else {
                // For example, delay 500, timestamp 1000 and finished 1200 give freezeTime 200, so
                // it sleeps 300 ms before running function.
                val freezeTime = finished - loadingDisplayTimestamp
                val delayTime = delay - freezeTime
                val delay = abs(delayTime)
                delay(delay)
                function()
            }
        }, mainThread = {
            onFinish()
        })
    }

}
