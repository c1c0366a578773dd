/*
 * Retrofit definition of the vehicle POST requests, with URL and headers supplied on each call.
 * Adding and editing share one upsert request and response type, while deletion has its own body
 * and payload.
 */
package com.dortatra.mpesa.orgapi.payfuel

import com.dortatra.mpesa.orgapi.payfuel.dto.DeleteVehicleBody
import com.dortatra.mpesa.orgapi.payfuel.dto.DeleteVehiclePayloadDto
import com.dortatra.mpesa.orgapi.payfuel.dto.UpsertVehicleBody
import com.dortatra.mpesa.orgapi.payfuel.dto.UpsertVehiclePayloadDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

internal interface ManageVehicleServiceDefinition {
    @POST
    suspend fun upsertVehicle(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: UpsertVehicleBody,
    ): Response<UpsertVehiclePayloadDto>

    /**
     * Returns the raw Response, so an HTTP error status reaches the caller instead of being
     * thrown.
     */
    @POST
    suspend fun deleteVehicle(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: DeleteVehicleBody,
    ): Response<DeleteVehiclePayloadDto>
}
