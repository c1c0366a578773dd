/*
 * Receives a push message payload, possibly null, keyed by request id.
 */
package com.dortatra.mpesa.network.fcm.model

interface IPushMessageNetworkResponse {
    fun pushMessageResponse(requestId: String, payload: String?)
}
