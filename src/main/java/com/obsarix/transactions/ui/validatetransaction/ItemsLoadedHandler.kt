/*
 * Function object that forwards each received list, unchanged, to the fragment's onItemsLoaded.
 */
package com.obsarix.transactions.ui.validatetransaction

internal class ItemsLoadedHandler(private val fragment: MultipleValidateTransactionFragment) : (List<Any>) -> Unit {
    override fun invoke(teams: List<Any>) = fragment.onItemsLoaded(teams)
}
