/*
 * Returns whatever TransactionDetailsActivity.buildContent gives for the captured activity, as a
 * CharSequence, on each call.
 */
package com.obsarix.transactions.ui.transactiondetails

class TransactionDetailsActivityLambda14(
    private val activity: TransactionDetailsActivity,
) : () -> CharSequence {
    override fun invoke() = TransactionDetailsActivity.buildContent(activity)
}
