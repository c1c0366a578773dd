/*
 * No-argument action that calls refreshDetails on its fragment each time it runs.
 */
package com.obsarix.transactions.ui.transactiondetails

internal class RefreshAction(private val fragment: MultipleTransactionDetailsFragment) :
    () -> Unit {
    override fun invoke() {
        MultipleTransactionDetailsFragment.refreshDetails(fragment)
    }
}
