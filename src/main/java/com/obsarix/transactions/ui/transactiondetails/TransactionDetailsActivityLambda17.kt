/*
 * Runs TransactionDetailsActivity.refreshData for the captured activity each time it is invoked.
 */
package com.obsarix.transactions.ui.transactiondetails

class TransactionDetailsActivityLambda17(
    private val activity: TransactionDetailsActivity,
) : () -> Unit {
    override fun invoke() = TransactionDetailsActivity.refreshData(activity)
}
