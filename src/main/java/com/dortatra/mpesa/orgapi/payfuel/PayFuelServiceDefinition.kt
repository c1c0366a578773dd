/*
 * Retrofit definition of the fuel-code POST request; endpoint and headers are supplied per call,
 * and the raw Response is returned.
 */
package com.dortatra.mpesa.orgapi.payfuel

import com.dortatra.mpesa.orgapi.payfuel.dto.PayFuelGenerateCodeBody
import com.dortatra.mpesa.sharedapi.buyfuel.PayFuelGenerateCodeResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

internal interface PayFuelServiceDefinition {
    /**
     * The request body comes from this module's dto package, while the response DTO comes from the
     * shared API package.
     */
    @POST
    suspend fun generateFuelCode(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: PayFuelGenerateCodeBody,
    ): Response<PayFuelGenerateCodeResponseDto>
}
