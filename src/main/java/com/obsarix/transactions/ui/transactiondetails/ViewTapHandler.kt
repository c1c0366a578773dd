/*
 * Sends each received view to handleViewClick, not handleView, together with the fragment held by
 * this instance.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.view.View

internal class ViewTapHandler(private val fragment: MultipleTransactionDetailsFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        MultipleTransactionDetailsFragment.handleViewClick(
            fragment,
            view
        )
    }
}
