/*
 * Retrofit call that posts a plain GenericBody to fetch vehicle registration settings.
 */
package com.dortatra.mpesa.sharedapi.models.fuel

import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.models.fuel.dto.VehicleRegistrationSettingsDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface VehicleRegistrationServiceDefinition {
    /**
     * The caller passes the full URL and headers; Response exposes both the status and the body.
     */
    @POST
    suspend fun getVehiclesRegistrationSettings(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: GenericBody
    ): Response<VehicleRegistrationSettingsDto>
}
