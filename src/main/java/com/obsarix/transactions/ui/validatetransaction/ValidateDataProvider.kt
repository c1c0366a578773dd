/*
 * Function object that reads the fragment's validateData property at each call, not at
 * construction.
 */
package com.obsarix.transactions.ui.validatetransaction

internal class ValidateDataProvider(private val fragment: MultipleValidateTransactionFragment) :
    () -> MultipleValidateTransactionFragment.ValidateData {
    override fun invoke() = fragment.validateData
}
