/*
 * Wraps updateSecurityQuestionsResponse from an UpdateSecurityQuestionsResponseDTO as the single
 * entry of a fresh list of base response DTOs.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.UpdateSecurityQuestionsResponseDTO

internal object SharedApiLayer36 : (UpdateSecurityQuestionsResponseDTO) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(dto: UpdateSecurityQuestionsResponseDTO): ArrayList<BaseResponseDTO?> = arrayListOf(
        dto.updateSecurityQuestionsResponse
    )
}
