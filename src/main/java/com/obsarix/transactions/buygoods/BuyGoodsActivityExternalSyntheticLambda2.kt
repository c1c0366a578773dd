/*
 * Supplies the ParametersHolder that BuyGoodsActivity.runLambda2 builds for the stored activity.
 * It takes the Function0 form that the provider classes accept as their parameter supplier.
 */
package com.obsarix.transactions.buygoods

import org.koin.core.parameter.ParametersHolder

class BuyGoodsActivityExternalSyntheticLambda2(@JvmField val activity: BuyGoodsActivity) : Function0<Any?> {

    override fun invoke(): Any? {
        val i2 = 2 % 2
        // counterC starts at 0 and is never written here, so i3 is always 103, which is odd. The
        // first branch is therefore skipped, and since i is always 81, the result is returned.
        val i3 = counterC + 103
        counterD = i3 % 128
        if (i3 % 2 == 0) {
            BuyGoodsActivity.runLambda2(activity)
            throw NullPointerException()
        }
        val access: ParametersHolder = BuyGoodsActivity.runLambda2(activity)
        val i = counterC + 81
        counterD = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return access
    }

    // Counters updated on every call
    companion object {
        private var counterC = 0
        private var counterD = 1
    }
}
