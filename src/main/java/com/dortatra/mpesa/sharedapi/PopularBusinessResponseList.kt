package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto

/**
 * Provides the list of [BaseResponseDTO] held by the popular business payload.
 */
object PopularBusinessResponseList : (PopularBusinessPayloadDto) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(payload: PopularBusinessPayloadDto): ArrayList<BaseResponseDTO?> {
        // Exactly one element, the popular business response, in a new list built on every call.
        return arrayListOf(payload.popularBusinessResponse)
    }
}
