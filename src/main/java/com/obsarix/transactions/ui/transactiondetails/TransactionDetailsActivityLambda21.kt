/*
 * Forwards each View it receives, together with the captured activity, to
 * TransactionDetailsActivity.onButtonClick.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.view.View

class TransactionDetailsActivityLambda21(
    private val activity: TransactionDetailsActivity,
) : (View) -> Unit {
    override fun invoke(p1: View) = TransactionDetailsActivity.onButtonClick(activity, p1)
}
