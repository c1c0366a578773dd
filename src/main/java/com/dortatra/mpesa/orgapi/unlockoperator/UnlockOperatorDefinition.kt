/*
 * Retrofit contract that POSTs an UnlockOperatorBody to a URL chosen per call, with
 * caller-supplied headers, and returns the raw Response of UnlockOperatorDTO.
 */
package com.dortatra.mpesa.orgapi.unlockoperator

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface UnlockOperatorDefinition {
    @POST
    suspend fun unlockOperator(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String?>,
        @Body payload: UnlockOperatorBody
    ): Response<UnlockOperatorDTO>
}
