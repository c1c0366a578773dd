package com.obsarix.transactions.payfuel.ui

import org.koin.core.parameter.ParametersHolder

/**
 * Supplies the view model parameters built by the fragment.
 */
class PayFuelParametersHolderLambda(
    private val fragment: PayFuelGenerateCodeFragment
) : Function0<ParametersHolder?> {
    override fun invoke(): ParametersHolder? {
        // May return null, so the caller must accept a missing parameters holder.
        return fragment.buildParametersHolder()
    }
}
