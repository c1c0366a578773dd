/*
 * Stores a resource and callback, and each call casts the payload to
 * PayUtilitiesPackagesPayloadDto and passes all three to
 * BusinessUtilityPaymentApi.utilityPackagesRequest.
 */
package com.dortatra.mpesa.orgapi.transactions

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.transactions.dto.PayUtilitiesPackagesPayloadDto

class BusinessUtilityPaymentApiUtilityPackagesRequest(
    val resource: Resource<*>,
    val callback: (Any?) -> Any?
): (Any?) -> Any? {

    override fun invoke(payload: Any?): Any {
        return BusinessUtilityPaymentApi.utilityPackagesRequest(resource, callback, payload as PayUtilitiesPackagesPayloadDto)
    }

}
