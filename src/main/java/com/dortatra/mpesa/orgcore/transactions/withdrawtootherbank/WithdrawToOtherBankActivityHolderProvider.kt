/*
 * Wraps WithdrawToOtherBankActivity.createParametersHolder(activity) as a no-argument function
 * returning a ParametersHolder, for use where Koin expects a parameters supplier; unlike the
 * bundle provider, it passes no Bundle.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import org.koin.core.parameter.ParametersHolder

class WithdrawToOtherBankActivityHolderProvider(
    private val activity: WithdrawToOtherBankActivity
    ) : () -> ParametersHolder {
    override fun invoke() : ParametersHolder {
        val i1 = Companion.counter + 119
        Companion.flag = i1 % 128
        val i2 = i1 % 2
        val holder = WithdrawToOtherBankActivity.createParametersHolder(activity)
        if (i2 == 0) {
            val i3 = 67 / 0
        }
        return holder
    }

    companion object {
        private var flag = 1
        private var counter = 0
    }
}
