/*
 * Lazily produces DetailsData: every invocation calls buildDetailsData on the fragment again, so
 * nothing is cached here.
 */
package com.obsarix.transactions.ui.transactiondetails

internal class DetailsDataProvider(private val fragment: MultipleTransactionDetailsFragment) :
    () -> MultipleTransactionDetailsFragment.DetailsData {
    override fun invoke(): MultipleTransactionDetailsFragment.DetailsData {
        return MultipleTransactionDetailsFragment.buildDetailsData(fragment)
    }
}
