/*
 * Callback forwarding each pair of two untyped, nullable values to handlePairUpdate for its
 * fragment.
 */
package com.obsarix.transactions.ui.transactiondetails

internal class PairUpdateHandler(private val fragment: MultipleTransactionDetailsFragment) :
    (Pair<Any?, Any?>) -> Unit {
    override fun invoke(pair: Pair<Any?, Any?>) {
        MultipleTransactionDetailsFragment.handlePairUpdate(
            fragment,
            pair
        )
    }
}
