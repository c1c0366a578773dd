/*
 * Verifies an MSISDN through a VerifyMsisdnServiceDefinition service from NetworkLayer, sending
 * only the endpoint string and the query map, with no request body.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.msisdn.VerifyMsisdnServiceDefinition
import java.net.URI

suspend fun verifyMsisdn(
    uri: URI,
    queryLimits: Map<String, String>,
) = NetworkLayer.retrofitInstance(VerifyMsisdnServiceDefinition::class.java)
    .verifyMsisdn(uri.toString(), queryLimits)
