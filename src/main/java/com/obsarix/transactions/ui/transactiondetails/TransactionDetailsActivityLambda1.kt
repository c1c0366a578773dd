/*
 * Hands each received pair of non-null strings, with the captured activity, to
 * TransactionDetailsActivity.onPairLoaded.
 */
package com.obsarix.transactions.ui.transactiondetails

class TransactionDetailsActivityLambda1(
    private val activity: TransactionDetailsActivity,
) : (Pair<String, String>) -> Unit {
    override fun invoke(p1: Pair<String, String>) = TransactionDetailsActivity.onPairLoaded(activity, p1)
}
