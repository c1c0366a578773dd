/*
 * Produces a String on demand from TransactionDetailsActivity.getTitle for the captured activity.
 */
package com.obsarix.transactions.ui.transactiondetails

class TransactionDetailsActivityLambda12(
    private val activity: TransactionDetailsActivity,
) : () -> String {
    override fun invoke() = TransactionDetailsActivity.getTitle(activity)
}
