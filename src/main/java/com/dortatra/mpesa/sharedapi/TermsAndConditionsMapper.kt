/*
 * Turns a possibly null terms-and-conditions response into a Resource. The result is success with
 * the payload's data as it is, or a generic network error when the response, payload or data is
 * null.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.application.FetchTermsAndConditionsDTO

internal object TermsAndConditionsMapper :
    (FetchTermsAndConditionsDTO?) -> Resource<FetchTermsAndConditionsDTO.TermsAndConditionsData> {
    override fun invoke(dto: FetchTermsAndConditionsDTO?): Resource<FetchTermsAndConditionsDTO.TermsAndConditionsData> = toResource(dto)

    private fun toResource(dto: FetchTermsAndConditionsDTO?): Resource<FetchTermsAndConditionsDTO.TermsAndConditionsData> =
        dto?.termsAndConditionsPayload?.data?.let(Resource.Companion::success)
            ?: Resource.error(ErrorType.Network.Generic())
}
