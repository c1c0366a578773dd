/*
 * Retrofit call that posts a vehicle-list request and returns the response together with its HTTP
 * status.
 */
package com.dortatra.mpesa.sharedapi.models.fuel

import com.dortatra.mpesa.sharedapi.models.fuel.dto.ListVehiclesRequestBody
import com.dortatra.mpesa.sharedapi.models.fuel.dto.ListVehiclesResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface ListVehicleServiceDefinition {

    @POST
    suspend fun listVehicles(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: ListVehiclesRequestBody
    ): Response<ListVehiclesResponseDto>
}
