/*
 * Wraps the terms-and-conditions payload in a one-element list of base responses, and keeps the
 * element even when the payload is null.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.application.FetchTermsAndConditionsDTO

internal object TermsAndConditionsListMapper :
    (FetchTermsAndConditionsDTO) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(dto: FetchTermsAndConditionsDTO): ArrayList<BaseResponseDTO?> = toResponses(dto)

    private fun toResponses(dto: FetchTermsAndConditionsDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.termsAndConditionsPayload)
}
