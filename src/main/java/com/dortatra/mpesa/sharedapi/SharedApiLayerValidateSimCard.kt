/*
 * Validates a SIM card by sending a ValidateSimCardRequestBody through the OTTActivation service
 * from NetworkLayer, converting the URI to a string and forwarding the headers.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.ottactivation.OTTActivation
import com.dortatra.mpesa.sharedapi.models.ottactivation.ValidateSimCardRequestBody
import java.net.URI

suspend fun SharedApiLayer.validateSimCard(
    uri: URI,
    headers: Map<String, String>,
    body: ValidateSimCardRequestBody
) = NetworkLayer.retrofitInstance(OTTActivation::class.java)
    .validateSimCard(uri.toString(), headers, body)
