/*
 * Builds the ApplicationServiceDefinition Retrofit service from NetworkLayer and fetches terms and
 * conditions, passing baseUrl as a string with the headers.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.application.ApplicationServiceDefinition
import java.net.URI

suspend fun fetchTermsAndConditions(
        baseUrl: URI,
        headers: Map<String, String>
) =
    NetworkLayer
        .retrofitInstance(ApplicationServiceDefinition::class.java)
        .fetchTermsAndConditions(baseUrl.toString(), headers)
