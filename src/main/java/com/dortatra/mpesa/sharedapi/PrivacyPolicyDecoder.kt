/*
 * Wraps the privacy-policy payload in a one-element list of base responses, and keeps the element
 * even when the payload is null.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.application.FetchPrivacyPolicyDTO

internal object PrivacyPolicyDecoder : (FetchPrivacyPolicyDTO) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(dto: FetchPrivacyPolicyDTO): ArrayList<BaseResponseDTO?> = toResponses(dto)

    private fun toResponses(dto: FetchPrivacyPolicyDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.privacyPolicyPayload)
}
