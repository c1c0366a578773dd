/*
 * Forwards each View it receives, together with the captured activity, to
 * TransactionDetailsActivity.onViewClicked.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.view.View

class TransactionDetailsActivityLambda15(
    private val activity: TransactionDetailsActivity,
) : (View) -> Unit {
    override fun invoke(p1: View) = TransactionDetailsActivity.onViewClicked(activity, p1)
}
