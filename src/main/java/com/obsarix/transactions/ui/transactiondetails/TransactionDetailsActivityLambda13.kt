/*
 * Produces a String on demand from TransactionDetailsActivity.getSubtitle for the captured
 * activity.
 */
package com.obsarix.transactions.ui.transactiondetails

class TransactionDetailsActivityLambda13(
    private val activity: TransactionDetailsActivity,
) : () -> String {
    override fun invoke() = TransactionDetailsActivity.getSubtitle(activity)
}
