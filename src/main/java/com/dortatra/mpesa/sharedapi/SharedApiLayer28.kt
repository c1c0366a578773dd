/*
 * Places the securityQuestionDetailsResponse of a SecurityQuestionsDetailsResponseDto into a new
 * single-element list of base response DTOs, whose element type allows the entry to be null.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsDetailsResponseDto

internal object SharedApiLayer28 : (SecurityQuestionsDetailsResponseDto) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(dto: SecurityQuestionsDetailsResponseDto): ArrayList<BaseResponseDTO?> = arrayListOf(
        dto.securityQuestionDetailsResponse
    )
}
