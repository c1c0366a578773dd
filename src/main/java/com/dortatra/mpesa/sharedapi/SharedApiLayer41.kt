/*
 * Puts the validateOTTCodeContent of a ValidateOTTCodeDTO into a new one-element list of base
 * response DTOs.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.ottactivation.ValidateOTTCodeDTO

internal object SharedApiLayer41 : (ValidateOTTCodeDTO) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(dto: ValidateOTTCodeDTO): ArrayList<BaseResponseDTO?> = arrayListOf(
        dto.validateOTTCodeContent
    )
}
