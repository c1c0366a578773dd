/*
 * Forwards each pair, whose first string may be null, with the captured activity to
 * TransactionDetailsActivity.onPairClicked.
 */
package com.obsarix.transactions.ui.transactiondetails

class TransactionDetailsActivityLambda26(
    private val activity: TransactionDetailsActivity,
) : (Pair<String?, String>) -> Unit {
    override fun invoke(p1: Pair<String?, String>) = TransactionDetailsActivity.onPairClicked(activity, p1)
}
