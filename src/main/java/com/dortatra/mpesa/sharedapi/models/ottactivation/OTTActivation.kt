/*
 * Retrofit POST calls for OTT activation. Each call takes its full URL and headers, and returns
 * Response, so callers check the status and a body that may be null.
 */
package com.dortatra.mpesa.sharedapi.models.ottactivation

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface OTTActivation {

    /**
     * The reply's data holds a deviceId, which ValidateOTTCodeRequestBody also requires.
     */
    @POST
    suspend fun requestOTTCode(@Url endpoint: String, @HeaderMap headers: Map<String, String>, @Body body: RequestOTTCodeRequestBody): Response<RequestOTTCodeDTO>

    @POST
    suspend fun validateOTTCode(@Url endpoint: String, @HeaderMap headers: Map<String, String>, @Body body: ValidateOTTCodeRequestBody):Response<ValidateOTTCodeDTO>

    @POST
    suspend fun validateSimCard(@Url endpoint: String, @HeaderMap headers: Map<String, String>, @Body body: ValidateSimCardRequestBody):Response<ValidateSimCardDTO>

}
