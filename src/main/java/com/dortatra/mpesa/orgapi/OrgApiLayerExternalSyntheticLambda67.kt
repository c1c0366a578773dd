/*
 * Binds a resource to OrgApiLayer.buyGoodsVerificationResource, and each invoke passes that same
 * resource together with the cast buy goods verification payload.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.transactions.dto.BuyGoodsVerificationPayloadDTO

class OrgApiLayerExternalSyntheticLambda67(@JvmField val resource: Resource<*>) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.buyGoodsVerificationResource(resource, obj as BuyGoodsVerificationPayloadDTO)
    }
}
