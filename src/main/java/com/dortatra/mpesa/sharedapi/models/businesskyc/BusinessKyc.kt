/*
 * Retrofit service that POSTs a BusinessKycBody to a caller-supplied full URL with caller headers,
 * returning the raw Response for status checks.
 */
package com.dortatra.mpesa.sharedapi.models.businesskyc

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface BusinessKyc {

    @POST
    suspend fun fetchBusinessKyc(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: BusinessKycBody
    ): Response<BusinessDetailsDTO>
}
