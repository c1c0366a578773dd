/*
 * Callbacks for recording or removing a sale on a transaction item, on top of the adapter's item
 * click. onStartSwipe does nothing unless overridden.
 */
package com.obsarix.cashiermode.ui.listeners

import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.ui.adapters.HomeTransactionsAdapter

interface ITransactionAssignment: HomeTransactionsAdapter.OnItemClicked {
    fun addRecordSale(transactionInfo: TransactionInfo): Boolean
    fun removeRecordSale(transactionInfo: TransactionInfo)
    fun onStartSwipe() {}
}
