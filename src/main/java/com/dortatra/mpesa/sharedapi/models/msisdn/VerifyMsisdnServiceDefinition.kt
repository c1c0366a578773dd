/*
 * A Retrofit GET that verifies an MSISDN at a URL given by the caller, returning the raw Response.
 */
package com.dortatra.mpesa.sharedapi.models.msisdn

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface VerifyMsisdnServiceDefinition {

    @GET
    suspend fun verifyMsisdn(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<VerifyMsisdnPayloadDto>
}
