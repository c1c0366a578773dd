/*
 * Fetches an identifier type through a PayByMpesaIdentifierDefinition service obtained from
 * NetworkLayer.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierDefinition
import com.dortatra.mpesa.sharedapi.models.paybympesa.dto.PayByMpesaIdentifierRequestBody
import java.net.URI

/**
 * The params map is sent as the headers argument, not as query values, and the body goes as the
 * payload; the named arguments keep that mapping explicit.
 */
internal suspend fun fetchIdentifierType(
    uri: URI,
    params: Map<String, String>,
    body: PayByMpesaIdentifierRequestBody
) = NetworkLayer.retrofitInstance(clazz = PayByMpesaIdentifierDefinition::class.java)
    .getIdentifierType(endpoint = uri.toString(), headers = params, payload = body)
