/*
 * Supplies a Koin ParametersHolder built from a WithdrawToOtherBankActivity and its Bundle, as a
 * no-argument function that can be handed to Koin lookups as the parameters supplier. Each invoke
 * delegates to WithdrawToOtherBankActivity.createParametersHolder and returns its result.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import android.os.Bundle

import org.koin.core.parameter.ParametersHolder

class WithdrawToOtherBankActivityBundleHolderProvider(private val activity: WithdrawToOtherBankActivity, private val bundle: Bundle) : () -> ParametersHolder {
    override fun invoke() : ParametersHolder {
        val i1 = Companion.counter + 9
        Companion.flag = i1 % 128
        if (i1 % 2 != 0) {
            WithdrawToOtherBankActivity.createParametersHolder(
                activity,
                bundle
            )
            throw NullPointerException()
        }
        val holder =
            WithdrawToOtherBankActivity.createParametersHolder(activity,
            bundle)
        val i2 = Companion.counter + 11
        Companion.flag = i2 % 128
        return holder
    }

    companion object {
        /**
         * Companion fields are shared by every instance of this provider, not kept per activity.
         */
        private var counter = 1
        private var flag = 0
    }
}
