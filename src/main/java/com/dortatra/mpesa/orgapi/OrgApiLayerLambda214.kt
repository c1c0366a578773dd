/*
 * Function value that passes aggregated child-store transaction data to OrgApiLayer.childStoreList
 * and returns the resulting list, which may be null.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreAggregatedTransactionsDTO

class OrgApiLayerLambda214 : Function1<ChildStoreAggregatedTransactionsDTO, ArrayList<*>?> {
    override fun invoke(childStoreAggregatedTransactions: ChildStoreAggregatedTransactionsDTO): ArrayList<*>? {
        return OrgApiLayer.childStoreList(childStoreAggregatedTransactions)
    }
}
