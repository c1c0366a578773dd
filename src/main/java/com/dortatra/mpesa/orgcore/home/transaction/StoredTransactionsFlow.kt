/*
 * Wraps a flow so that collecting it runs the source through a StoredTransactionsCollector; the
 * source is only collected when collect is called.
 */
package com.dortatra.mpesa.orgcore.home.transaction

import com.obsarix.home.model.TransactionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoredTransactionsFlow<T>(
    private val flow: Flow<T>,
    private val repository: OrgTransactionsInfoRepository,
) : Flow<List<TransactionInfo>> {

    override suspend fun collect(collector: FlowCollector<List<TransactionInfo>>) {
        flow.collect(StoredTransactionsCollector(collector, repository))
    }
}
