/*
 * Wraps OrgApiLayer.depositVerificationResource as a one-argument function, passing the resource
 * fixed at construction along with each verification payload.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.deposittocustomer.verification.DepositToCustomerVerificationPayloadDto

class OrgApiLayerExternalSyntheticLambda60(@JvmField val resource: Resource<*>) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.depositVerificationResource(resource, obj as DepositToCustomerVerificationPayloadDto)
    }
}
