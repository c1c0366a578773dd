/*
 * Keeps Firebase Performance traces in a map keyed by the tag prefix plus the event name. init
 * must run before the other calls, because it sets the prefix. Only init with logging on sets
 * status to READY; otherwise every later call returns early. startEvent creates and starts a
 * trace, stopEvent stops and removes it, and cancelEvent removes it without stopping it.
 */
package com.pelravik.mpesa.metrics

import com.google.firebase.perf.FirebasePerformance
import java.util.HashMap

object Trace {

    private var status = TraceStatus.IDLE
    private val traces = HashMap<String, com.google.firebase.perf.metrics.Trace>()
    private lateinit var tagPrefix: String

    fun init(tag: String, shouldLog: Boolean) {
        tagPrefix = tag
        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = (shouldLog)
        if (shouldLog) status = TraceStatus.READY
    }

    fun startEvent(event: TraceEvent) {
        if (status.isNotReady()) return
        val compositeName = StringBuilder().append(tagPrefix).append(event.getEventName()).toString()

        val trace = FirebasePerformance.getInstance().newTrace(compositeName)
        // Starting the same event twice replaces the earlier trace, which this object then never
        // stops.
        traces[compositeName] = trace
        trace.start()
    }

    fun cancelEvent(event: TraceEvent) {
        if (status.isNotReady()) return
        val compositeName = StringBuilder().append(tagPrefix).append(event.getEventName()).toString()
        traces.remove(compositeName)
    }

    fun stopEvent(event: TraceEvent) {
        if (status.isNotReady()) return
        val compositeName = java.lang.StringBuilder().append(tagPrefix).append(event.getEventName())
            .toString()
        val trace = traces[compositeName]
        // Does nothing when the event was never started or was already cancelled.
        trace?.stop()
        traces.remove(compositeName)
    }

}
