/*
 * Binds one resource to OrgApiLayer.payBillConfirmationResource, so callers supply only the pay
 * bill confirmation payload, and every call on an instance reuses it.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.transactions.dto.PayBillConfirmationPayloadDTO

class OrgApiLayerExternalSyntheticLambda64(@JvmField val resource: Resource<*>) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.payBillConfirmationResource(resource, obj as PayBillConfirmationPayloadDTO)
    }
}
