/*
 * Adapts the app's INetworkLayer, logger and metrics to the ISmsLayer the SMS channel expects;
 * NetworkLayer.init passes it to SmsLayer.init. Permission and offline-mode checks and channel-use
 * reports go to the app layer, negotiation start and stop become a metrics trace, and a null
 * logger or metrics drops those calls.
 */
package com.dortatra.mpesa.network

import android.content.Context

import com.dortatra.mpesa.network.bridge.INetworkLayer
import com.dortatra.mpesa.network.metrics.NetworkMetrics
import com.dortatra.mpesa.network.metrics.TraceEvent
import com.dortatra.safaricom.smschannel.ISmsLayer

class SmsLayerAdapter(
    override val context: Context,
    private val layer: INetworkLayer,
    private val logger: NetworkLogger?,
    private val metrics: NetworkMetrics?
) : ISmsLayer {
    override fun hasSmsPermission(): Boolean = layer.hasSCPermissions()

    override fun hasOfflineMode(): Boolean = layer.hasOfflineMode()

    override fun logger(message: String, exception: Exception?) {
        if (exception != null) logger?.e(message, exception) else logger?.d(message)
    }

    override fun registerSMSNegotiationTrace() {
        metrics?.startEvent(TraceEvent.SMS_CHANNEL_NEGOTIATION)
    }

    override fun unregisterSMSNegotiationTrace() {
        metrics?.stopEvent(TraceEvent.SMS_CHANNEL_NEGOTIATION)
    }

    override fun onSmsChannelUsed() {
        layer.smsChannelUsed()
    }
}
