/*
 * Binds a resource and callback, then forwards them with the payload to
 * BusinessUtilityPaymentApi.validationRequest, and the payload must be a
 * UtilityPaymentValidationResponseDto or the cast throws.
 */
package com.dortatra.mpesa.orgapi.transactions

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.transactions.utilitypayments.UtilityPaymentValidationResponseDto

class BusinessUtilityPaymentApiValidationRequest(
    val resource: Resource<*>,
    val callback: (Any?) -> Any?
): (Any?) -> Any? {

    override fun invoke(payload: Any?): Any {
        return BusinessUtilityPaymentApi.validationRequest(resource, callback, payload as UtilityPaymentValidationResponseDto)
    }

}
