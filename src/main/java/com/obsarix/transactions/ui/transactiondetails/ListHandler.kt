/*
 * Function object passing a list of untyped pairs to handleList and returning whatever that call
 * returns.
 */
package com.obsarix.transactions.ui.transactiondetails

internal class ListHandler(private val fragment: MultipleTransactionDetailsFragment) :
    (List<Pair<Any?, Any?>>) -> Any? {
    override fun invoke(list: List<Pair<Any?, Any?>>): Any? {
        return MultipleTransactionDetailsFragment.handleList(
            fragment,
            list
        )
    }
}
