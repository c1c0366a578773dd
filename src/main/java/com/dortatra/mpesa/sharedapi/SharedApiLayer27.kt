/*
 * Puts the getSecurityQuestionsResponse of a GetSecurityQuestionsResponseDTO into a new
 * one-element list of base response DTOs, whose element type admits a null entry.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.GetSecurityQuestionsResponseDTO

internal object SharedApiLayer27 : (GetSecurityQuestionsResponseDTO) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(dto: GetSecurityQuestionsResponseDTO): ArrayList<BaseResponseDTO?> = arrayListOf(
        dto.getSecurityQuestionsResponse
    )
}
