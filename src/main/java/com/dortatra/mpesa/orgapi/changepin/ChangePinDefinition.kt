/*
 * Retrofit service for changing a PIN, made as a suspend PUT whose full URL and headers the caller
 * supplies on each call.
 */
package com.dortatra.mpesa.orgapi.changepin

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Url

interface ChangePinDefinition {

    /**
     * Because it returns Response, a non-2xx reply does not throw; callers must check
     * isSuccessful.
     */
    @PUT
    suspend fun changePin(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: ChangePinBody
    ): Response<ChangePinResponseDTO?>
}
