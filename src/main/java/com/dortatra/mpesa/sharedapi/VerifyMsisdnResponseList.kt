package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.msisdn.VerifyMsisdnPayloadDto

/**
 * Provides the list of [BaseResponseDTO] held by a [VerifyMsisdnPayloadDto].
 */
object VerifyMsisdnResponseList : (VerifyMsisdnPayloadDto) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(payload: VerifyMsisdnPayloadDto): ArrayList<BaseResponseDTO?> {
        // Always exactly one element, the msisdn response, in a new list on every call.
        return arrayListOf(payload.msisdnResponse)
    }
}
