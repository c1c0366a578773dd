/*
 * Wraps the KYC response of a CustomerKycDTO in a new list that always holds exactly that one
 * entry.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.customerkyc.info.CustomerKycDTO

object CustomerKycResponseList : (CustomerKycDTO) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(kycDto: CustomerKycDTO): ArrayList<BaseResponseDTO?> {
        return arrayListOf(kycDto.customerKycResponse)
    }
}
