/*
 * Places validateSimCardContent from a ValidateSimCardDTO into a new single-element list of base
 * response DTOs.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.ottactivation.ValidateSimCardDTO

internal object SharedApiLayer42 : (ValidateSimCardDTO) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(dto: ValidateSimCardDTO): ArrayList<BaseResponseDTO?> = arrayListOf(
        dto.validateSimCardContent
    )
}
