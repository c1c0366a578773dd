/*
 * Supplies a Koin ParametersHolder on demand by calling the fragment's parametersHolder method on
 * each invocation.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

import org.koin.core.parameter.ParametersHolder

class StoresAmountFragmentLambda8(private val fragment: StoresAmountFragment) : () -> org.koin.core.parameter.ParametersHolder {
    override fun invoke() = fragment.parametersHolder()
}
