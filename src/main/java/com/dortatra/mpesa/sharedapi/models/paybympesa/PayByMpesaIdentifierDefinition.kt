/*
 * Retrofit contract that posts a PayByMpesaIdentifierRequestBody and returns the raw Response
 * holding a PayByMpesaIdentifierDto.
 */
package com.dortatra.mpesa.sharedapi.models.paybympesa

import com.dortatra.mpesa.sharedapi.models.paybympesa.dto.PayByMpesaIdentifierDto
import com.dortatra.mpesa.sharedapi.models.paybympesa.dto.PayByMpesaIdentifierRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface PayByMpesaIdentifierDefinition {

    @POST
    suspend fun getIdentifierType(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: PayByMpesaIdentifierRequestBody
    ): Response<PayByMpesaIdentifierDto>

}
