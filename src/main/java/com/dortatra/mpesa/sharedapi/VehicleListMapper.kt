/*
 * Wraps the car-list response in a one-element list of base responses, and keeps the element even
 * when it is null.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.fuel.dto.ListVehiclesResponseDto

internal object VehicleListMapper : (ListVehiclesResponseDto) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(dto: ListVehiclesResponseDto): ArrayList<BaseResponseDTO?> = toResponses(dto)

    private fun toResponses(dto: ListVehiclesResponseDto): ArrayList<BaseResponseDTO?> = arrayListOf(dto.carListResponse)
}
