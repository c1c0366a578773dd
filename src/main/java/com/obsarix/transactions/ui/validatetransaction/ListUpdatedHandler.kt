/*
 * Function object that forwards each list of nullable elements, unchanged, to the fragment's
 * onListUpdated.
 */
package com.obsarix.transactions.ui.validatetransaction

internal class ListUpdatedHandler(private val fragment: MultipleValidateTransactionFragment) : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) = fragment.onListUpdated(list)
}
