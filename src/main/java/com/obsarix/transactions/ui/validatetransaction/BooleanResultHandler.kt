/*
 * Function object that forwards each Boolean it receives to the fragment's onBooleanResult.
 */
package com.obsarix.transactions.ui.validatetransaction

internal class BooleanResultHandler(private val fragment: MultipleValidateTransactionFragment) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) = fragment.onBooleanResult(result)
}
