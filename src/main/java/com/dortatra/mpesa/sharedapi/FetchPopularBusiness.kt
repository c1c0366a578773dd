/*
 * Requests popular businesses by building the PopularBusinessServiceDefinition Retrofit service
 * from NetworkLayer and calling it with baseUrl as a string, the headers and the request body; the
 * result is whatever that suspending call returns.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.popularbusiness.PopularBusinessServiceDefinition
import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessRequestBody
import java.net.URI

suspend fun fetchPopularBusiness(
        baseUrl: URI,
        headers: Map<String, String>,
        body: PopularBusinessRequestBody
) = NetworkLayer.retrofitInstance(PopularBusinessServiceDefinition::class.java)
        .getPopularBusiness(baseUrl.toString(), headers, body)
