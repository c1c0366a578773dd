/*
 * Maps each list of statement rows to the preview list. Rows other than TransactionItem are
 * dropped, and each kept item is copied with its second field false and its till-number hiding set
 * from the view model's TransactionConfiguration by transaction type. The first five are then
 * emitted downstream.
 */
package com.pelravik.mpesa.orgapp.home

import com.obsarix.statements.model.TransactionListItem
import kotlinx.coroutines.flow.FlowCollector

class StatementsTransactionMapCollector(
    private val collector: FlowCollector<List<TransactionListItem.TransactionItem>>,
    private val model: EtOrgHomeStatementsViewModel
) : FlowCollector<List<TransactionListItem>> {
    override suspend fun emit(value: List<TransactionListItem>) {
        collector.emit(
            value.toMutableList()
                .filterIsInstance(TransactionListItem.TransactionItem::class.java)
                .map { txn: TransactionListItem.TransactionItem ->
                    txn.copy(
                        txn.transaction,
                        false,
                        shouldHideTillNumber = model.transactionConfiguration.shouldHideTillNumberForTransaction(txn.transaction.type)
                    )
                }
                .take(5)
        )
    }
}
