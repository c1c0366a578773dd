/*
 * Retrofit service that posts a registration body with caller-supplied headers and returns the raw
 * Response, so callers can inspect the status and error body.
 */
package com.dortatra.mpesa.orgapi.registerbusiness

import com.dortatra.mpesa.orgapi.registerbusiness.models.RegisterBusinessBody
import com.dortatra.mpesa.orgapi.registerbusiness.models.RegisterBusinessPayloadDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface RegisterBusinessServiceDefinition {

    @POST
    suspend fun registerBusiness(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: RegisterBusinessBody
    ): Response<RegisterBusinessPayloadDto>

}
