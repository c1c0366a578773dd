package com.dortatra.mpesa.network.metrics

/**
 * The parts of a request that the network layer times; [eventName] names the trace.
 */
enum class TraceEvent(val eventName: String) {
    /** Setting up the secure SMS channel before a request goes over SMS. */
    SMS_CHANNEL_NEGOTIATION("SmsChannelNegotiation")
}
