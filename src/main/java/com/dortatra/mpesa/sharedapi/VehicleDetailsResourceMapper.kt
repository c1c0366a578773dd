/*
 * Maps a vehicle-list response to a Resource through a caller-supplied details mapper. When the
 * details are missing, it falls back to the source Resource's error type, or else to a generic
 * network error.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.fuel.dto.ListVehiclesResponseDto

internal class VehicleDetailsResourceMapper<V : Any>(
    private val sourceResource: Resource<*>,
    private val detailsMapper: (ListVehiclesResponseDto.ListVehiclesDetails) -> V?,
) : (ListVehiclesResponseDto?) -> Resource<V> {
    override fun invoke(dto: ListVehiclesResponseDto?): Resource<V> = toResource(dto)

    private fun toResource(dto: ListVehiclesResponseDto?): Resource<V> =
        dto?.carListResponse?.listVehiclesDetails?.let {
            // A null from detailsMapper is handed to Resource.success and does not reach the error
            // branch; only a missing response or missing details do.
            Resource.success(detailsMapper(it))
        } ?: Resource.error(
            sourceResource.errorType ?: ErrorType.Network.Generic()
        )
}
