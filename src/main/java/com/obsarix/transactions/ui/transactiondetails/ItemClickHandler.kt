/*
 * Forwards each tapped view to onItemClick along with the fragment and a label fixed at
 * construction.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.view.View

internal class ItemClickHandler(
    private val fragment: MultipleTransactionDetailsFragment,
    private val label: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        MultipleTransactionDetailsFragment.onItemClick(
            fragment,
            label,
            view
        )
    }
}
