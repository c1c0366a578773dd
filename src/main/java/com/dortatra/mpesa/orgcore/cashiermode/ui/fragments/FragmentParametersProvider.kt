/*
 * Wraps the fragment's createParameters as a Koin parameter source, which is built anew on each
 * invoke.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

import org.koin.core.parameter.ParametersHolder

class FragmentParametersProvider(
    private val fragment: CashierModeOperatorSalesFragment,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = fragment.createParameters()
}
