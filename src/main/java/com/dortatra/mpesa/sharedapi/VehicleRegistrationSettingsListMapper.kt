/*
 * Wraps the vehicle-registration settings response in a one-element list of base responses, and
 * keeps that element even when it is null.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.fuel.dto.VehicleRegistrationSettingsDto

internal object VehicleRegistrationSettingsListMapper :
    (VehicleRegistrationSettingsDto) -> ArrayList<BaseResponseDTO?> {

    override fun invoke(dto: VehicleRegistrationSettingsDto): ArrayList<BaseResponseDTO?> = toResponses(dto)

    private fun toResponses(dto: VehicleRegistrationSettingsDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.vehicleRegistrationSettingsResponse)
}
