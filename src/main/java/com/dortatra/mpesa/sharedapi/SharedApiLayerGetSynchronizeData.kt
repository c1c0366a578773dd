/*
 * Retrieves synchronization data by sending a SynchronizationRetrieveDataRequest through the
 * SynchronizationServiceDefinition service from NetworkLayer, with the URI as a string and the
 * headers passed as given.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.sync.SynchronizationServiceDefinition
import com.dortatra.mpesa.sharedapi.sync.request.SynchronizationRetrieveDataRequest
import java.net.URI

suspend fun SharedApiLayer.getSynchronizeData(
    uri: URI,
    headers: Map<String, String>,
    data: SynchronizationRetrieveDataRequest
) = NetworkLayer.retrofitInstance(SynchronizationServiceDefinition::class.java).
    getSynchronizeData(uri.toString(), headers, data)
