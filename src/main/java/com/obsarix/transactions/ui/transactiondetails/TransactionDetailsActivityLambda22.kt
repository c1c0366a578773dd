/*
 * Passes each String it receives, with the captured activity, to
 * TransactionDetailsActivity.onTextChanged.
 */
package com.obsarix.transactions.ui.transactiondetails

class TransactionDetailsActivityLambda22(
    private val activity: TransactionDetailsActivity,
) : (String) -> Unit {
    override fun invoke(p1: String) = TransactionDetailsActivity.onTextChanged(activity, p1)
}
