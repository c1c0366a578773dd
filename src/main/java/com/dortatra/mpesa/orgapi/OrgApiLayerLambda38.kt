package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreTransactionPayloadDTO

@Suppress("unused")
class OrgApiLayerLambda38 : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        // Same payload type as childStoreTransaction, but this one calls childStoreTransaction2.
        val p = p1 as ChildStoreTransactionPayloadDTO
        val r = OrgApiLayer.childStoreTransaction2(p)
        return r
    }
}
