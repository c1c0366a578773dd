/*
 * Invokes TransactionDetailsActivity.onRetry for the captured activity each time it is called.
 */
package com.obsarix.transactions.ui.transactiondetails

class TransactionDetailsActivityLambda23(
    private val activity: TransactionDetailsActivity,
) : () -> Unit {
    override fun invoke() = TransactionDetailsActivity.onRetry(activity)
}
