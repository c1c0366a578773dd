/*
 * Pairs a fixed resource and callback with each incoming payload, cast to DstvValidationDto, and
 * returns what BusinessUtilityPaymentApi.validateDstvRequest produces.
 */
package com.dortatra.mpesa.orgapi.transactions

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.transactions.dto.DstvValidationDto

class BusinessUtilityPaymentApiDstvValidationRequest(
    val resource: Resource<*>,
    val callback: (Any?) -> Any?
): (Any?) -> Any? {

    override fun invoke(payload: Any?): Any {
        return BusinessUtilityPaymentApi.validateDstvRequest(resource, callback, payload as DstvValidationDto)
    }

}
