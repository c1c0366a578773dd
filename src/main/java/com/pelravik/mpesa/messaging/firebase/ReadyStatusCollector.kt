package com.pelravik.mpesa.messaging.firebase

import com.pelravik.mpesa.messaging.model.NetworkLayerStatus

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] which only emits a value if it is [NetworkLayerStatus.READY]
 */
class ReadyStatusCollector(private val downstream:FlowCollector<NetworkLayerStatus>):FlowCollector<NetworkLayerStatus> {
    override suspend fun emit(value: NetworkLayerStatus) {
        if (value == NetworkLayerStatus.READY){
            downstream.emit(value)
        }
    }
}
