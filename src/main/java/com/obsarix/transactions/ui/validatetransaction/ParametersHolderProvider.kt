/*
 * Function object that calls the fragment's createParams() on every invocation to get a
 * ParametersHolder.
 */
package com.obsarix.transactions.ui.validatetransaction

import org.koin.core.parameter.ParametersHolder

internal class ParametersHolderProvider(private val fragment: MultipleValidateTransactionFragment) :
    () -> ParametersHolder {
    override fun invoke() = fragment.createParams()
}
