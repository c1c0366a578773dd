/*
 * Forwards each Boolean and nullable String pair, unchanged, to handlePairChange for the fragment
 * held by this instance.
 */
package com.obsarix.transactions.ui.transactiondetails

internal class PairChangeHandler(private val fragment: MultipleTransactionDetailsFragment) :
    (Pair<Boolean, String?>) -> Unit {
    override fun invoke(pair: Pair<Boolean, String?>) {
        MultipleTransactionDetailsFragment.handlePairChange(
            fragment,
            pair
        )
    }
}
