/*
 * Forwards each updated list of transaction sections to the fragment's onTransactionsUpdated,
 * usable wherever a section-list callback is expected.
 */
package com.obsarix.search.ui

import com.obsarix.home.model.TransactionInfo
import com.obsarix.shared.adapters.Section

internal class TransactionsUpdatedHandler(
    private val receiver: SearchTransactionFragment
) : (List<Section<TransactionInfo>>) -> Unit {

    override fun invoke(statements: List<Section<TransactionInfo>>) {
        receiver.onTransactionsUpdated(statements)
    }
}
