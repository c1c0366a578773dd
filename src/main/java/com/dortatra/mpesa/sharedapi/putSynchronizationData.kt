/*
 * Uploads synchronization update data through SynchronizationServiceDefinition obtained from
 * NetworkLayer.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.sync.SynchronizationServiceDefinition
import com.dortatra.mpesa.sharedapi.sync.request.SynchronizationUpdateDataRequestDto
import java.net.URI

/**
 * The dto is forwarded as-is, and the URI is sent as its string form alongside the headers.
 */
suspend fun putSynchronizationData(uri: URI, headers: Map<String, String>, dto: SynchronizationUpdateDataRequestDto) =
    NetworkLayer.retrofitInstance(SynchronizationServiceDefinition::class.java).putSynchronizeData(uri.toString(), headers, dto)
