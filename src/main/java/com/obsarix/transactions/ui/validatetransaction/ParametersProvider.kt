/*
 * Function object that returns the fragment's parameters property, read anew at each call.
 */
package com.obsarix.transactions.ui.validatetransaction

import org.koin.core.parameter.ParametersHolder

internal class ParametersProvider(private val fragment: MultipleValidateTransactionFragment) : () -> ParametersHolder {
    override fun invoke() = fragment.parameters
}
