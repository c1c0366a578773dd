/*
 * Exposes OrgApiLayer.childStoreTransactionDetailsResource as a Function1 that captures no
 * resource and passes only the cast payload to the delegate.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreTransactionDetailsPayloadDTO

class OrgApiLayerExternalSyntheticLambda71 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.childStoreTransactionDetailsResource(obj as ChildStoreTransactionDetailsPayloadDTO)
    }
}
