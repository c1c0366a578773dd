/*
 * Forwards any view it receives to handleView along with the fragment stored at construction.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.view.View

internal class ViewHandler(private val fragment: MultipleTransactionDetailsFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        MultipleTransactionDetailsFragment.handleView(
            fragment,
            view
        )
    }
}
