/*
 * Forwards each pair, whose first string may be null, with the captured activity to
 * TransactionDetailsActivity.onPairChanged.
 */
package com.obsarix.transactions.ui.transactiondetails

class TransactionDetailsActivityLambda2(
    private val activity: TransactionDetailsActivity,
) : (Pair<String?, String>) -> Unit {
    override fun invoke(p1: Pair<String?, String>) = TransactionDetailsActivity.onPairChanged(activity, p1)
}
