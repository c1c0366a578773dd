/*
 * Function object that reads the fragment's container property at each call, not at construction.
 */
package com.obsarix.transactions.ui.validatetransaction

internal class ContainerProvider(private val fragment: MultipleValidateTransactionFragment) :
    () -> MultipleValidateTransactionFragment.MultipleValidateTransactionFragmentContainer {
    override fun invoke() = fragment.container
}
