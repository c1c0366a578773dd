/*
 * Wraps the inner customer-details response in a one-element list of base responses, and keeps
 * that element even when it is null.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.customerkyc.details.CustomerDetailsDTO

internal object CustomerDetailsListMapper : (CustomerDetailsDTO) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(dto: CustomerDetailsDTO): ArrayList<BaseResponseDTO?> = toResponses(dto)

    private fun toResponses(dto: CustomerDetailsDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.customerDetailsResponse)
}
