/*
 * isNotReady is true only for IDLE, since READY is the one other value.
 */
package com.pelravik.mpesa.metrics

/** Whether [Trace] records: it stays IDLE until [Trace.init] turns logging on. */
enum class TraceStatus {
    IDLE, READY;

    fun isNotReady(): Boolean = this != READY
}
