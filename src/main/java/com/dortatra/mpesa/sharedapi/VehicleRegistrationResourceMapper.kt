/*
 * Maps a vehicle-registration settings response to a Resource through a caller-supplied response
 * mapper. When the response part is missing, it reuses the source Resource's error type, or else a
 * generic network error.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.fuel.dto.VehicleRegistrationSettingsDto

internal class VehicleRegistrationResourceMapper<R : Any>(
    private val sourceResource: Resource<*>,
    private val responseMapper: (VehicleRegistrationSettingsDto.VehiclesRegistrationResponse) -> R?,
) : (VehicleRegistrationSettingsDto?) -> Resource<R> {
    override fun invoke(dto: VehicleRegistrationSettingsDto?): Resource<R> = toResource(dto)

    private fun toResource(dto: VehicleRegistrationSettingsDto?): Resource<R> =
        dto?.vehicleRegistrationSettingsResponse?.let {
            // A null from responseMapper is still passed to Resource.success, so only a missing
            // response selects the error branch.
            Resource.success(responseMapper(it))
        } ?: Resource.error(
            sourceResource.errorType ?: ErrorType.Network.Generic()
        )
}
