/*
 * Binds a resource and callback at construction, then on each call passes both, with the payload
 * cast to PayUtilitiesConfirmationPayloadDto, to BusinessUtilityPaymentApi.confirmPaymentRequest.
 */
package com.dortatra.mpesa.orgapi.transactions

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.transactions.dto.PayUtilitiesConfirmationPayloadDto

class BusinessUtilityPaymentApiConfirmationRequest(
    val resource: Resource<*>,
    val callback: (Any?) -> Any?
): (Any?) -> Any? {

    override fun invoke(payload: Any?): Any {
        return BusinessUtilityPaymentApi.confirmPaymentRequest(resource, callback, payload as PayUtilitiesConfirmationPayloadDto)
    }

}
