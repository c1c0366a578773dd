/*
 * Runnable that passes one log entry (level, message, tag) to L.writeOnLoggingThread when run, and
 * updates a counter shared across instances.
 */
package com.pelravik.mpesa.logging

class Logger2Runnable(
    private val level: L.LogLevel,
    private val message: String,
    private val tag: String
) : Runnable {
    companion object {
        private var counterSeed: Int = 0
        private var counterState: Int = 1
    }
    override fun run() {
        // Counter bookkeeping; counterSeed stays 0, so the throwing branch is never taken.
        val first = counterSeed + 95
        // With counterSeed at 0, first is 95, so counterState becomes 95.
        counterState = first % 128
        if (first % 2 == 0) {
            L.writeOnLoggingThread(level, message, tag)
            throw NullPointerException()
        }
        L.writeOnLoggingThread(level, message, tag)
        val second = counterSeed + 41
        // 41 % 128 is 41, so each run leaves counterState at 41.
        counterState = second % 128
    }
}
