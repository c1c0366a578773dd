/*
 * Supplies the fragment's container on demand by calling getContainer each time it is invoked.
 */
package com.obsarix.transactions.ui.transactiondetails

internal class ContainerProvider(private val fragment: MultipleTransactionDetailsFragment) :
    () -> MultipleTransactionDetailsFragment.MultipleTransactionDetailsFragmentContainer {
    override fun invoke(): MultipleTransactionDetailsFragment.MultipleTransactionDetailsFragmentContainer {
        val c = MultipleTransactionDetailsFragment.getContainer(fragment)
        // The cast throws if getContainer returns null or any other type.
        val x = c as MultipleTransactionDetailsFragment.MultipleTransactionDetailsFragmentContainer
        return x
    }
}
