/*
 * Requests synchronization versions with a SynchronizationVersionsRequest body, using the same
 * SynchronizationServiceDefinition service from NetworkLayer and passing the URI as a string
 * alongside the headers.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.sync.SynchronizationServiceDefinition
import com.dortatra.mpesa.sharedapi.sync.request.SynchronizationVersionsRequest
import java.net.URI

suspend fun SharedApiLayer.getVersions(
    uri: URI,
    headers: Map<String, String>,
    body: SynchronizationVersionsRequest
) = NetworkLayer.retrofitInstance(SynchronizationServiceDefinition::class.java)
    .getVersions(uri.toString(), headers, body)
