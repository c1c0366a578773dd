/*
 * Requests app settings versions by getting an ApplicationServiceDefinition implementation from
 * NetworkLayer and calling it with the URI as a string plus headers.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.application.ApplicationServiceDefinition
import java.net.URI

suspend fun SharedApiLayer.fetchAppSettingsVersions(uri: URI, headers: Map<String, String>) =
    NetworkLayer.retrofitInstance(ApplicationServiceDefinition::class.java)
        .fetchAppSettingsVersions(uri.toString(), headers)
