/*
 * Puts the icon response's inner response into a one-element list of base responses, and keeps the
 * element even when it is null.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.icon.dto.IconResponseDto

internal object IconResponseListMapper :
    (IconResponseDto) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(dto: IconResponseDto): ArrayList<BaseResponseDTO?> = toResponses(dto)

    private fun toResponses(dto: IconResponseDto): ArrayList<BaseResponseDTO?> = arrayListOf(dto.iconResponse)
}
