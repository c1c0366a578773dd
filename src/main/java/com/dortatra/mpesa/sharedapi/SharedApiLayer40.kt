/*
 * Wraps the deviceIdContentResponse of a RequestOTTCodeDTO as the single element of a new list of
 * base response DTOs.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.ottactivation.RequestOTTCodeDTO

internal object SharedApiLayer40 : (RequestOTTCodeDTO) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(dto: RequestOTTCodeDTO): ArrayList<BaseResponseDTO?> = arrayListOf(
        dto.deviceIdContentResponse
    )
}
