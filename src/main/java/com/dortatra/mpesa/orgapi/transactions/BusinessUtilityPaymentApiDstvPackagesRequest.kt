/*
 * Captures a resource and callback once, then each call hands them and the payload, cast to
 * DstvPackagesPayloadDto, to BusinessUtilityPaymentApi.packagesRequest.
 */
package com.dortatra.mpesa.orgapi.transactions

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.transactions.dto.DstvPackagesPayloadDto

class BusinessUtilityPaymentApiDstvPackagesRequest(
    val resource: Resource<*>,
    val callback: (Any?) -> Any?
): (Any?) -> Any? {

    override fun invoke(payload: Any?): Any {
        return BusinessUtilityPaymentApi.packagesRequest(resource, callback, payload as DstvPackagesPayloadDto)
    }

}
