/*
 * Binds the activity to BuyGoodsActivity.runLambda4 as a Function0 and returns the Unit it yields.
 * counterC is only read and stays 0, so every invoke sets counterE to 109 before the call and 73
 * after it.
 */
package com.obsarix.transactions.buygoods

class BuyGoodsActivityExternalSyntheticLambda4(@JvmField val activity: BuyGoodsActivity) : Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i2 = counterC + 109
        counterE = i2 % 128
        val i3 = i2 % 2
        val runLambda4: Unit = BuyGoodsActivity.runLambda4(activity)
        val i4 = counterC + 73
        counterE = i4 % 128
        if (i4 % 2 == 0) {
            val i5 = 54 / 0
        }
        return runLambda4
    }

    // Counters updated on every call
    companion object {
        private var counterC = 0
        private var counterE = 1
    }
}
