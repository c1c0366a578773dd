/*
 * Wraps BuyGoodsActivity.runLambda9 for the held activity as a Function0 returning its Unit
 * result.
 */
package com.obsarix.transactions.buygoods

class BuyGoodsActivityExternalSyntheticLambda9(@JvmField val activity: BuyGoodsActivity) : Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        // Only counterA is written here, so counterD stays 1 and i2 is always 40. Since 40 is
        // even, control reaches the later call, which leaves counterA at 22.
        val i2 = counterD + 39
        counterA = i2 % 128
        if (i2 % 2 != 0) {
            BuyGoodsActivity.runLambda9(activity)
            throw NullPointerException()
        }
        val runLambda92: Unit = BuyGoodsActivity.runLambda9(activity)
        val i3 = counterD + 21
        counterA = i3 % 128
        val i4 = i3 % 2
        return runLambda92
    }

    // Counters updated on every call
    companion object {
        private var counterA = 0
        private var counterD = 1
    }
}
