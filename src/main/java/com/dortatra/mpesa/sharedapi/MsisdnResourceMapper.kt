/*
 * Chooses success or error for an MSISDN response by its header's response code alone: only 200
 * succeeds and returns the body.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.msisdn.GetMSISDNDTO

internal object MsisdnResourceMapper : (GetMSISDNDTO?) -> Resource<GetMSISDNDTO.ServiceResponse.ResponseBody> {
    override fun invoke(dto: GetMSISDNDTO?): Resource<GetMSISDNDTO.ServiceResponse.ResponseBody> = toResource(dto)

    private fun toResource(msisdndto: GetMSISDNDTO?): Resource<GetMSISDNDTO.ServiceResponse.ResponseBody> {
        // A missing or non-numeric code defaults to 400, so null or "abc" gives Generic(400) in
        // the error branch.
        val code = msisdndto?.serviceResponse?.responseHeader?.responseCode?.toIntOrNull() ?: 400
        return if (code == 200)
            // The body may still be null here, because the code alone decides success.
            Resource.success(msisdndto?.serviceResponse?.responseBody)
        else
            Resource.error(ErrorType.Network.Generic(code))
    }
}
