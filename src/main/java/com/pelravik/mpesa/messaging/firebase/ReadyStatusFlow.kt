package com.pelravik.mpesa.messaging.firebase

import com.pelravik.mpesa.messaging.model.NetworkLayerStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] which only emits a value if the networkStatus is ready
 */
class ReadyStatusFlow(private val upstream:Flow<NetworkLayerStatus>):Flow<NetworkLayerStatus> {
    override suspend fun collect(collector: FlowCollector<NetworkLayerStatus>) {
        upstream.collect(ReadyStatusCollector(collector))
    }
}
