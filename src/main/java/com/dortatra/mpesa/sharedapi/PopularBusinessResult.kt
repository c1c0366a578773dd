/*
 * Converts a popular business payload into PopularBusinessesData through the response's to()
 * conversion and wraps it as success; if the payload or its response is missing, the result is
 * instead a generic network error.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto

object PopularBusinessResult : (PopularBusinessPayloadDto?) -> Resource<PopularBusinessesData> {
    override fun invoke(payload: PopularBusinessPayloadDto?): Resource<PopularBusinessesData> =
            payload?.popularBusinessResponse?.to()?.let { Resource.success(it) }
                    ?: Resource.error(ErrorType.Network.Generic())
}
