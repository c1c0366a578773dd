/*
 * Function object that passes its stored ValidateData and each given Bundle to
 * MultipleValidateTransactionFragment.fillArguments.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.os.Bundle

internal class ArgumentsFiller(private val data: MultipleValidateTransactionFragment.ValidateData) : (Bundle) -> Unit {
    override fun invoke(arguments: Bundle) = MultipleValidateTransactionFragment.fillArguments(data, arguments)
}
