/*
 * Binds one Resource and passes it, with each payload, to sendToBankConfirmationResourceMapper.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.transactions.dto.SendToBankConfirmationPayloadDTO

/**
 * The resource is fixed at construction and goes to the mapper as the first argument on every
 * call.
 */
class OrgApiLayerExternalSyntheticLambda112(val resource: Resource<*>) : Function1<Any?, Any?> {

    override fun invoke(payload: Any?): Any? {
        return OrgApiLayer.sendToBankConfirmationResourceMapper(resource, payload as SendToBankConfirmationPayloadDTO)
    }
}
