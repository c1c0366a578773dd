/*
 * Forwards a stored resource and callback, plus the payload cast to
 * PayUtilitiesConfirmationPayloadDto, to BusinessUtilityPaymentApi.payUtilitiesRequest.
 */
package com.dortatra.mpesa.orgapi.transactions

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.transactions.dto.PayUtilitiesConfirmationPayloadDto

class BusinessUtilityPaymentApiPayUtilitiesRequest(
    val resource: Resource<*>,
    val callback: (Any?) -> Any?
): (Any?) -> Any? {

    /**
     * A null payload or one of another type throws at the cast, before payUtilitiesRequest is
     * reached.
     */
    override fun invoke(payload: Any?): Any {
        return BusinessUtilityPaymentApi.payUtilitiesRequest(resource, callback, payload as PayUtilitiesConfirmationPayloadDto)
    }

}
