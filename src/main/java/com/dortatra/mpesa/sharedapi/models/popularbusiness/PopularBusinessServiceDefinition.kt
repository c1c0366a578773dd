/*
 * Retrofit contract that posts a PopularBusinessRequestBody and returns the raw Response holding a
 * PopularBusinessPayloadDto.
 */
package com.dortatra.mpesa.sharedapi.models.popularbusiness

import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto
import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface PopularBusinessServiceDefinition {

    @POST
    suspend fun getPopularBusiness(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: PopularBusinessRequestBody
    ): Response<PopularBusinessPayloadDto>

}
