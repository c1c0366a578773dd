/*
 * A factory whose every call returns EnterNumberFragment.createParametersHolder(), for Koin
 * parameter lookups.
 */
package com.obsarix.transactions.ui.enternumber

import org.koin.core.parameter.ParametersHolder

class ParametersHolderProvider : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = EnterNumberFragment.createParametersHolder()
}
