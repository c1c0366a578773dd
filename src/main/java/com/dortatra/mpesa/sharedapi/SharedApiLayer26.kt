/*
 * Wraps the payByMpesaIdentifierContent of a PayByMpesaIdentifierDto as the only element of a new
 * list of base response DTOs, whose element type allows null.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.paybympesa.dto.PayByMpesaIdentifierDto

internal object SharedApiLayer26 : (PayByMpesaIdentifierDto) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(dto: PayByMpesaIdentifierDto): ArrayList<BaseResponseDTO?> = arrayListOf(
        dto.payByMpesaIdentifierContent
    )
}
