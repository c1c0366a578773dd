/*
 * Binds a resource to OrgApiLayer.businessDepositConfirmationResource so that each call needs only
 * the business deposit confirmation payload.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositConfirmationPayloadDTO

class OrgApiLayerExternalSyntheticLambda69(@JvmField val resource: Resource<*>) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // The stored resource goes first and the cast payload second, in the delegate's parameter
        // order.
        return OrgApiLayer.businessDepositConfirmationResource(resource, obj as BusinessDepositConfirmationPayloadDTO)
    }
}
