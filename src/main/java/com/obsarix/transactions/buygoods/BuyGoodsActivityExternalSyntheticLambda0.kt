/*
 * Adapts BuyGoodsActivity.runLambda0 for the captured activity into a Function0 and returns its
 * Unit result. Two counters shared through the companion object change on every call.
 */
package com.obsarix.transactions.buygoods

class BuyGoodsActivityExternalSyntheticLambda0(@JvmField val activity: BuyGoodsActivity) : Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i2 = counterB + 51
        counterC = i2 % 128
        val i3 = i2 % 2
        val runLambda0: Unit = BuyGoodsActivity.runLambda0(activity)
        if (i3 == 0) {
            val i4 = 10 / 0
        }
        return runLambda0
    }

    // Counters updated on every call
    companion object {
        private var counterB = 0
        private var counterC = 1
    }
}
