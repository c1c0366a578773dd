/*
 * Passes aggregated child-store transaction data to OrgApiLayer.childStoreResource and returns its
 * Resource, and since no state is kept between calls, one instance can be used again.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreAggregatedTransactionsDTO

class OrgApiLayerLambda215 : Function1<ChildStoreAggregatedTransactionsDTO, Resource<*>> {
    override fun invoke(childStoreAggregatedTransactionsDTO: ChildStoreAggregatedTransactionsDTO): Resource<*> {
        return OrgApiLayer.childStoreResource(childStoreAggregatedTransactionsDTO)
    }
}
