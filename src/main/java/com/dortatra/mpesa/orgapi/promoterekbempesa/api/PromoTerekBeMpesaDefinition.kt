/*
 * Retrofit interface for the winnings request, which posts a PromoTerekBeMpesaBody with
 * caller-supplied headers and returns the raw Response, so the caller can check the status and
 * error body.
 */
package com.dortatra.mpesa.orgapi.promoterekbempesa.api

import com.dortatra.mpesa.orgapi.promoterekbempesa.dto.PromoTerekBeMpesaBody
import com.dortatra.mpesa.sharedapi.promoterekbempesa.RetrieveWinningsDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface PromoTerekBeMpesaDefinition {
    @POST
    suspend fun retrieveWinnings( @Url endpoint: String,
                                  @HeaderMap headers: Map<String, String>,
                                  @Body payload: PromoTerekBeMpesaBody): Response<RetrieveWinningsDto>
}
