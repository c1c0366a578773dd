/*
 * Lets callers fetch the fragment's container lazily through containerOf; the result may be null.
 */
package com.obsarix.transactions.ui.confirm

private class ConfirmContainerFunction(
    private val fragment: MultipleConfirmTransactionFragment
) : () -> MultipleConfirmTransactionFragment.MultipleConfirmTransactionFragmentContainer? {
    override fun invoke() = fragment.containerOf()
}
