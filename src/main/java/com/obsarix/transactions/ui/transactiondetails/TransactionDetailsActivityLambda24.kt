/*
 * Passes each Boolean it receives, with the captured activity, to
 * TransactionDetailsActivity.onToggle.
 */
package com.obsarix.transactions.ui.transactiondetails

class TransactionDetailsActivityLambda24(
    private val activity: TransactionDetailsActivity,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = TransactionDetailsActivity.onToggle(activity, p1)
}
