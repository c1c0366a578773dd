/*
 * Holds a ToastView type and Long timestamp fixed at construction and passes both, with the
 * activity, to TransactionDetailsActivity.showToast when invoked.
 */
package com.obsarix.transactions.ui.transactiondetails

import com.obsarix.shared.customviews.ToastView

class TransactionDetailsActivityLambda16(
    private val activity: TransactionDetailsActivity,
    private val type: ToastView.Type,
    private val timestamp: Long,
) : () -> Unit {
    override fun invoke() = TransactionDetailsActivity.showToast(activity, type, timestamp)
}
