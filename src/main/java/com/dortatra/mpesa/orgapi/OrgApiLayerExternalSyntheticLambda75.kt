/*
 * Binds a resource to OrgApiLayer.withdrawToOwnerConfirmationResource, and every invoke on one
 * instance pairs that same resource with the cast withdraw-to-owner confirmation payload.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToOwnerConfirmationPayloadDTO

class OrgApiLayerExternalSyntheticLambda75(@JvmField val resource: Resource<*>) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.withdrawToOwnerConfirmationResource(resource, obj as WithdrawToOwnerConfirmationPayloadDTO)
    }
}
