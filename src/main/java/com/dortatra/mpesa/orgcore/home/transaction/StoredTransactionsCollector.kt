/*
 * Maps each list emitted upstream into transaction infos for the downstream collector, tagging
 * each with the current operator's identifier.
 */
package com.dortatra.mpesa.orgcore.home.transaction

import com.obsarix.home.model.TransactionInfo
import com.dortatra.mpesa.shared.TransactionsRealm
import kotlinx.coroutines.flow.FlowCollector

class StoredTransactionsCollector<T>(
    private val collector: FlowCollector<List<TransactionInfo>>,
    private val repository: OrgTransactionsInfoRepository,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a List throws here; the elements are only checked when mapped.
        val realms = value as List<TransactionsRealm>
        // With no current operator, null is given to the parser.
        collector.emit(realms.map { realm ->
            TransactionParser.fromRealm(realm, repository.sessionRepository.currentOperator?.identifier())
        })
    }
}
