/*
 * Maps networking-layer trace events onto the Trace API by event name, wrapping each name in a new
 * CustomEvent for both start and stop.
 */
package com.dortatra.mpesa.orgapi

import com.pelravik.mpesa.metrics.Trace
import com.dortatra.mpesa.network.metrics.NetworkMetrics
import com.dortatra.mpesa.network.metrics.TraceEvent

class OrgNetworkMetricsAdapter : NetworkMetrics {

    override fun startEvent(event: TraceEvent) {
        Trace.startEvent(com.pelravik.mpesa.metrics.TraceEvent.CustomEvent(event.eventName))
    }

    override fun stopEvent(event: TraceEvent) {
        Trace.stopEvent(com.pelravik.mpesa.metrics.TraceEvent.CustomEvent(event.eventName))
    }

}
