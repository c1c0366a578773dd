/*
 * Holds a Resource of any type argument, fixed at construction, and passes it with each
 * SellAirtimeVerificationPayloadDTO to OrgApiLayer.sellAirtimeVerificationResource, returning that
 * non-null result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.login.dto.SellAirtimeVerificationPayloadDTO

class SellAirtimeVerificationResourceLambda(private val innerResource: Resource<*>) : (SellAirtimeVerificationPayloadDTO) -> Any {
    override fun invoke(data: SellAirtimeVerificationPayloadDTO) = OrgApiLayer.sellAirtimeVerificationResource(innerResource, data)
}
