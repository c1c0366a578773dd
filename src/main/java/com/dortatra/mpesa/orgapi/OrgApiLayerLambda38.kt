package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreTransactionPayloadDTO

@Suppress("unused")
class OrgApiLayerLambda38 : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        // Same payload type as childStoreTransaction, but this one calls childStoreTransactionResource.
        val p = p1 as ChildStoreTransactionPayloadDTO
        val r = OrgApiLayer.childStoreTransactionResource(p)
        return r
    }
}
