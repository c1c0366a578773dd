/*
 * Passes each loaded item list straight to the fragment's onItemsLoaded.
 */
package com.obsarix.transactions.ui.confirm

private class ConfirmListFunction(
    private val fragment: MultipleConfirmTransactionFragment
) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) = fragment.onItemsLoaded(p1)
}
