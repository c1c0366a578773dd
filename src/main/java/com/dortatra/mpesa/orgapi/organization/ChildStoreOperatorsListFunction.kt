/*
 * Function object wrapping childStoreOperatorsList, whose type matches the list step injected into
 * ChildStoreOperatorsFunction.
 */
package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreOperatorsPayloadDTO

class ChildStoreOperatorsListFunction: (ChildStoreOperatorsPayloadDTO) -> List<ListData?> {
    override fun invoke(p1: ChildStoreOperatorsPayloadDTO): List<ListData?> {
        return childStoreOperatorsList(p1)
    }
}
