/*
 * Captures an activity and an optional Bundle, and when invoked returns the ParametersHolder that
 * BuyGoodsActivity.runLambda6 builds from them. The nullable bundle is passed through unchanged.
 */
package com.obsarix.transactions.buygoods

import android.os.Bundle

import org.koin.core.parameter.ParametersHolder

class BuyGoodsActivityExternalSyntheticLambda6(
    @JvmField val activity: BuyGoodsActivity,
    @JvmField val bundle: Bundle?
) : Function0<Any?> {

    override fun invoke(): Any? {
        val i2 = 2 % 2
        // counterB is never written here and starts at 1, so i3 is always 70 and i4 is 0. The else
        // branch runs, and counterA is left at 70.
        val i3 = counterB + 69
        counterA = i3 % 128
        val i4 = i3 % 2
        val access: ParametersHolder
        if (i4 != 0) {
            access = BuyGoodsActivity.runLambda6(activity, bundle)
            val i = 20 / 0
        } else {
            access = BuyGoodsActivity.runLambda6(activity, bundle)
        }
        return access
    }

    // Counters updated on every call
    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
