package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

import org.koin.core.parameter.ParametersHolder

/**
 * Supplies the Koin parameters built by the fragment.
 */
class OperatorHolderProvider(
    private val fragment: CashierModeOperatorsListFragment
) : () -> ParametersHolder {
    /**
     * Asks the fragment on every call; this class caches no holder.
     */
    override fun invoke(): ParametersHolder = fragment.createParametersHolder()
}
