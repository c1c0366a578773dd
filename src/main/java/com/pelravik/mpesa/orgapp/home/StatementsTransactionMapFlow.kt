/*
 * Wraps an upstream flow of statement rows so that each collection passes through
 * StatementsTransactionMapCollector; nothing is cached, so every collect re-collects the upstream
 * flow.
 */
package com.pelravik.mpesa.orgapp.home

import com.obsarix.statements.model.TransactionListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatementsTransactionMapFlow(
    private val flow: Flow<List<TransactionListItem>>,
    private val model: EtOrgHomeStatementsViewModel
) : Flow<List<TransactionListItem.TransactionItem>> {
    override suspend fun collect(collector: FlowCollector<List<TransactionListItem.TransactionItem>>) {
        flow.collect(StatementsTransactionMapCollector(collector, model))
    }
}
