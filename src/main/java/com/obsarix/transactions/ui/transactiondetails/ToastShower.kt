/*
 * Captures a toast type and duration with the fragment, and passes all three to showToast each
 * time it is invoked.
 */
package com.obsarix.transactions.ui.transactiondetails

import com.obsarix.shared.customviews.ToastView

internal class ToastShower(
    private val fragment: MultipleTransactionDetailsFragment,
    private val type: ToastView.Type,
    private val duration: Long
) : () -> Unit {
    override fun invoke() {
        MultipleTransactionDetailsFragment.showToast(fragment, type, duration)
    }
}
