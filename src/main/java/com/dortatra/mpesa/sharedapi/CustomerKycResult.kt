/*
 * Turns a possibly null CustomerKycDTO into a Resource: success carrying the response's KYC data,
 * or a generic network error when the DTO, its response or the data is null.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.customerkyc.info.CustomerKycDTO

object CustomerKycResult : (CustomerKycDTO?) -> Resource<CustomerKycDTO.CustomerKycInfoData> {
    override fun invoke(kycDto: CustomerKycDTO?): Resource<CustomerKycDTO.CustomerKycInfoData> =
        kycDto?.customerKycResponse?.data?.let { Resource.success(it) }
            ?: Resource.error(ErrorType.Network.Generic())
}
