/*
 * Hands each ErrorState it receives, together with the captured activity, over to
 * TransactionDetailsActivity.showError unchanged.
 */
package com.obsarix.transactions.ui.transactiondetails

import com.obsarix.shared.errorhandler.ErrorState

class TransactionDetailsActivityLambda25(
    private val activity: TransactionDetailsActivity,
) : (ErrorState) -> Unit {
    override fun invoke(p1: ErrorState) = TransactionDetailsActivity.showError(activity, p1)
}
