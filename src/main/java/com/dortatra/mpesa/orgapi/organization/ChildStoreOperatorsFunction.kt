/*
 * Builds a Resource for child store operators by passing the payload and an injected list function
 * to childStoreOperatorsResource.
 */
package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreOperatorsPayloadDTO

class ChildStoreOperatorsFunction(private val function: (ChildStoreOperatorsPayloadDTO) -> List<ListData?>): (ChildStoreOperatorsPayloadDTO) -> Resource<*> {
    override fun invoke(p1: ChildStoreOperatorsPayloadDTO): Resource<*> {
        return childStoreOperatorsResource(function, p1)
    }
}
