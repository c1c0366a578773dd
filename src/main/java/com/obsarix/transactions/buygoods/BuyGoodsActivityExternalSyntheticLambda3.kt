/*
 * Adapts BuyGoodsActivity.runLambda3 on the held activity into a Function0 returning its Unit
 * result. The two counters feed each other across calls: counterE sets counterD before the call,
 * and counterD sets counterE after it.
 */
package com.obsarix.transactions.buygoods

class BuyGoodsActivityExternalSyntheticLambda3(@JvmField val activity: BuyGoodsActivity) : Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i2 = counterE + 105
        counterD = i2 % 128
        val i3 = i2 % 2
        val runLambda3: Unit = BuyGoodsActivity.runLambda3(activity)
        val i4 = counterD + 55
        counterE = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return runLambda3
    }

    // Counters updated on every call
    companion object {
        private var counterD = 1
        private var counterE = 0
    }
}
