/*
 * Exposes OrgApiLayer.childStoreTransactionDetailsResponses as a stateless Function1; a null or
 * differently typed argument makes the cast throw.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreTransactionDetailsPayloadDTO

class OrgApiLayerExternalSyntheticLambda70 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.childStoreTransactionDetailsResponses(obj as ChildStoreTransactionDetailsPayloadDTO)
    }
}
