package com.dortatra.mpesa.network.metrics

/**
 * Timing hooks: each TraceEvent is reported once when it starts and once when it stops.
 */
interface NetworkMetrics {

    /**
     * Captures the instant a [TraceEvent] started.
     */
    fun startEvent(event: TraceEvent)

    /**
     * Captures the instant a [TraceEvent] stopped.
     */
    fun stopEvent(event: TraceEvent)
}
