/*
 * Stateless Function1 adapter that casts its argument to ChildStoreTransactionPayloadDTO and
 * returns the result of OrgApiLayer.childStoreTransaction unchanged.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreTransactionPayloadDTO

@Suppress("unused")
class OrgApiLayerLambda37 : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as ChildStoreTransactionPayloadDTO
        val r = OrgApiLayer.childStoreTransaction(p)
        return r
    }
}
