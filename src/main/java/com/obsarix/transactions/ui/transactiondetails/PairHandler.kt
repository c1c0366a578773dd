/*
 * Passes each pair of any value and a Boolean to handlePair with the stored fragment, returning
 * nothing.
 */
package com.obsarix.transactions.ui.transactiondetails

internal class PairHandler(private val fragment: MultipleTransactionDetailsFragment) :
    (Pair<Any?, Boolean>) -> Unit {
    override fun invoke(pair: Pair<Any?, Boolean>) {
        com.obsarix.transactions.ui.transactiondetails.MultipleTransactionDetailsFragment.handlePair(
            fragment,
            pair
        )
    }
}
