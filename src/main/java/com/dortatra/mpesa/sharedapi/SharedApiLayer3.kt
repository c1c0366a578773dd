/*
 * Converts a possibly null BusinessDetailsDTO into a Resource. When businessInfo is present, it is
 * passed through from() and wrapped as a success. A null DTO or a null businessInfo yields a
 * generic network error.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessDetailsDTO

internal object SharedApiLayer3 : (BusinessDetailsDTO?) -> Resource<BusinessDetailsDTO.BusinessInfoData> {
    override fun invoke(dto: BusinessDetailsDTO?): Resource<BusinessDetailsDTO.BusinessInfoData> = dto?.businessInfo
        ?.let { Resource.success(it.from()) }
        ?: Resource.error(ErrorType.Network.Generic())
}
