/*
 * Builds Koin ParametersHolder objects on request by delegating to buildParameters with the
 * fragment given at construction.
 */
package com.obsarix.transactions.ui.transactiondetails

import org.koin.core.parameter.ParametersHolder

internal class ParametersProvider(private val fragment: MultipleTransactionDetailsFragment) :
    () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return MultipleTransactionDetailsFragment.buildParameters(fragment)
    }
}
