package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.msisdn.VerifyMsisdnPayloadDto

/**
 * Maps a [VerifyMsisdnPayloadDto] to a Resource holding the verified msisdn,
 * falling back to the error of [source] when no data is present.
 */

class MsisdnResult(private val source: Resource<VerifyMsisdnPayloadDto>) : (VerifyMsisdnPayloadDto?) -> Resource<String> {
    /**
     * A null payload, response or data falls back to the error type of source, or to a generic
     * network error when source has none.
     */
    override fun invoke(payload: VerifyMsisdnPayloadDto?): Resource<String> =
            payload?.msisdnResponse?.data
                    ?.let { Resource.success(it.msisdn) }
                    ?: Resource.error(source.errorType ?: ErrorType.Network.Generic())

}
