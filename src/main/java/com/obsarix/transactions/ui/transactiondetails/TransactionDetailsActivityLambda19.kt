/*
 * Calls TransactionDetailsActivity.onStart with the captured activity whenever this no-argument
 * function is invoked.
 */
package com.obsarix.transactions.ui.transactiondetails

class TransactionDetailsActivityLambda19(
    private val activity: TransactionDetailsActivity,
) : () -> Unit {
    override fun invoke() = TransactionDetailsActivity.onStart(activity)
}
