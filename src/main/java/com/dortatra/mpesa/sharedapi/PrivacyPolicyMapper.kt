/*
 * Turns a possibly null privacy-policy response into a Resource. The result is success with the
 * payload's data, or a generic network error when the response, payload or data is null.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.application.FetchPrivacyPolicyDTO

internal object PrivacyPolicyMapper : (FetchPrivacyPolicyDTO?) -> Resource<FetchPrivacyPolicyDTO.PrivacyPolicyData> {
    override fun invoke(dto: FetchPrivacyPolicyDTO?): Resource<FetchPrivacyPolicyDTO.PrivacyPolicyData> = toResource(dto)

    private fun toResource(dto: FetchPrivacyPolicyDTO?): Resource<FetchPrivacyPolicyDTO.PrivacyPolicyData> =
        dto?.privacyPolicyPayload?.data?.let(Resource.Companion::success)
            ?: Resource.error(ErrorType.Network.Generic())
}
